// Stand-in for Engine (com.drake.engine): binding adapters the app's generated bindings call statically.
package com.drake.engine.databinding

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import java.math.BigDecimal

object DataBindingComponent {

    @JvmStatic
    fun setTextOfNumber(v: TextView, number: Int) {
        v.text = number.toString()
    }

    /** Shows the number without trailing zeros, e.g. 20.0 as "20" and 19.90 as "19.9". */
    @JvmStatic
    fun setTextOfNumber(v: TextView, number: Double) {
        v.text = BigDecimal.valueOf(number).stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun setVisibleOrGone(v: View, visible: Boolean) {
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Colour as text like "#FF4460"; null, empty or unparsable leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(v: TextView, color: String?) {
        if (color.isNullOrEmpty()) return
        runCatching { Color.parseColor(color) }.onSuccess { v.setTextColor(it) }
    }

    /** 0 clears the image. */
    @JvmStatic
    fun setImageDrawable(v: ImageView, @DrawableRes res: Int) {
        if (res == 0) v.setImageDrawable(null) else v.setImageResource(res)
    }
}
