// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.utils

import com.drake.engine.base.app

object ScreenUtils {
    /** Width of the display in px. */
    fun getScreenWidth(): Int = app.resources.displayMetrics.widthPixels

    /** Height of the display in px. */
    fun getScreenHeight(): Int = app.resources.displayMetrics.heightPixels
}
