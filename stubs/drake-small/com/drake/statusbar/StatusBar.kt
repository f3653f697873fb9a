// Stand-in for drake StatusBar: transparent (immersive) status bar, icon dark mode, status bar padding.
package com.drake.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import java.util.WeakHashMap

/** Draws the content under the status bar, which gets [color]; [darkMode] sets dark icons when given. */
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    darkMode?.let { darkMode(it) }
}

/** Dark status bar icons (for a light background) when [darkMode] is true, light ones otherwise. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

/** Adds the status bar height to this view's top padding (and fixed height); [remove] takes it off again. */
fun View.statusPadding(remove: Boolean = false) {
    val height = statusBarHeight(context)
    if ((this in padded) == !remove) return
    val delta = if (remove) -height else height
    if (remove) padded.remove(this) else padded[this] = true
    layoutParams?.let { if (it.height > 0) it.height += delta }
    setPadding(paddingLeft, paddingTop + delta, paddingRight, paddingBottom)
}

/** Views that got the status bar padding, so that repeated calls do not add it twice. */
private val padded = WeakHashMap<View, Boolean>()

@SuppressLint("InternalInsetResource", "DiscouragedApi")
private fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Height of the navigation bar in pixels (0 if unknown). */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun getNavigationBarHeight(context: Context?): Int {
    context ?: return 0
    val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
