// Stand-in for drake Spannable: a clickable coloured span and a foreground colour span.
package com.drake.spannable.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** Text in [color] (unchanged if null) and [typeface], without underline; [onClick] on tap (needs ClickableMovementMethod). */
class HighlightSpan(
    private val color: Int?,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {
    constructor(color: String, typeface: Typeface? = null, onClick: ((View) -> Unit)? = null) :
        this(Color.parseColor(color), typeface, onClick)

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}

class ColorSpan(color: Int) : ForegroundColorSpan(color)
