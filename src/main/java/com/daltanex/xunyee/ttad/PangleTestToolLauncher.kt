/*
 * Any launch request answers false and leaves the given activity untouched.
 */
package com.daltanex.xunyee.ttad

import android.app.Activity

object PangleTestToolLauncher {

    fun launchMediationTestTool(activity: Activity): Boolean {
        return false
    }
}
