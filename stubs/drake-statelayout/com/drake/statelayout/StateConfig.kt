// Stand-in for StateLayout (com.drake.statelayout): a small working replacement, written from the app's call sites.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

/** App-wide default layouts of the non-content states (set once at start-up); View.NO_ID shows none. */
object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
}
