// Stand-in for BRV (com.drake.brv): a small working replacement, written from the app's call sites.
package com.drake.brv

/** Global settings: [modelId] is the data-binding variable id (BR.x) every item layout receives its model in. */
object BRV {
    var modelId: Int = -1
}
