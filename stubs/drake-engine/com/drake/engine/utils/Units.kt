// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.utils

import android.util.TypedValue
import com.drake.engine.base.app

/** dp to px. */
val Int.dp: Int
    get() = (this * app.resources.displayMetrics.density + 0.5f).toInt()

/** sp to px. */
val Int.sp: Float
    @JvmName("intSp") get() = getSp(this)

/** sp to px. */
fun getSp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), app.resources.displayMetrics)
