// Stand-in for SpEditTool (com.sunhapper.x.spedit): an EditText that drops broken BreakableSpans and deletes
// IntegratedBgSpans whole (first backspace highlights, second deletes).
package com.sunhapper.x.spedit.view

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan

class SpXEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                for (span in s.getSpans(0, s.length, BreakableSpan::class.java)) {
                    if (span.isBreak(s)) {
                        if (span is IntegratedBgSpan) hideBg(s, span)
                        s.removeSpan(span)
                    }
                }
            }
        })
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val t = text ?: return
        for (span in t.getSpans(0, t.length, IntegratedBgSpan::class.java)) {
            if (span.isShow && (selStart != selEnd || t.getSpanEnd(span) != selStart)) hideBg(t, span)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        (keyCode == KeyEvent.KEYCODE_DEL && deleteIntegrated()) || super.onKeyDown(keyCode, event)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(ic, true) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
                (beforeLength == 1 && afterLength == 0 && deleteIntegrated()) ||
                        super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

    /** Backspace at the end of an IntegratedBgSpan: highlights it, or deletes it when already highlighted. */
    private fun deleteIntegrated(): Boolean {
        val t = text ?: return false
        val cursor = selectionStart
        if (cursor <= 0 || cursor != selectionEnd) return false
        val span = t.getSpans(cursor, cursor, IntegratedBgSpan::class.java)
            .firstOrNull { t.getSpanEnd(it) == cursor } ?: return false
        val start = t.getSpanStart(span)
        if (span.isShow) {
            hideBg(t, span)
            t.removeSpan(span)
            t.delete(start, cursor)
        } else {
            val bg = BackgroundColorSpan(highlightColor)
            t.setSpan(bg, start, cursor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.bgSpan = bg
            span.isShow = true
        }
        return true
    }

    private fun hideBg(t: Editable, span: IntegratedBgSpan) {
        span.bgSpan?.let { t.removeSpan(it) }
        span.bgSpan = null
        span.isShow = false
    }
}
