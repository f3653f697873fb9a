// Stand-in for drake SoftInput: hide the keyboard, and lift a view above it while it is shown.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hides the soft keyboard of this activity's window. */
fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Keeps [float] above the soft keyboard (the window is not resized; needs edge-to-edge so the IME inset is
 * dispatched): with [setPadding], [float] gets the keyboard height (plus [margin]) added to its bottom padding, else
 * [transition] is moved up by it. With [editText], only while that view has focus.
 */
fun Activity.setWindowSoftInput(
    float: View? = null,
    transition: View? = float,
    editText: View? = null,
    margin: Int = 0,
    setPadding: Boolean = false
) {
    @Suppress("DEPRECATION")
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    float ?: return
    var lastLift = 0
    var lastPadding = -1
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val lift = if (ime > 0 && (editText == null || editText.hasFocus())) ime - nav + margin else 0
        if (setPadding) {
            // Applied after the children's own inset listeners, which may reset the padding.
            float.post {
                val base = float.paddingBottom - if (float.paddingBottom == lastPadding) lastLift else 0
                lastLift = lift
                lastPadding = base + lift
                float.setPadding(float.paddingLeft, float.paddingTop, float.paddingRight, lastPadding)
            }
        } else {
            transition?.translationY = -lift.toFloat()
        }
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
