/*
 * Represents a topic tag in editable text, built like a mention but shown as "#name" with one
 * trailing space and no leading space. isBreak reports when the text under the span no longer
 * equals "#name", and then drops the color span the getter stored.
 */
package com.daltanex.xunyee.widget.mention

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.sunhapper.x.spedit.mention.span.BreakableSpan

class Topic(val id: Int, val name: String) : BreakableSpan, DataSpan {
    private var styleSpan: Any? = null

    /**
     * 生成带样式的话题
     */
    val spannableString: Spannable get() {
        styleSpan = ForegroundColorSpan(Color.parseColor("#6387f7"))
        val spannableString = SpannableString(getDisplayText())
        spannableString.setSpan(
            styleSpan,
            0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Covers only "#name". The trailing space stays outside, so typing after the tag does not
        // extend it.
        spannableString.setSpan(this, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return SpannableStringBuilder().append(spannableString).append(" ")
    }

    /**
     * 这里是自己设置 name的显示的字符
     */
    private fun getDisplayText(): String {
        return "#$name"
    }

    override fun isBreak(spannable: Spannable): Boolean {
        val spanStart = spannable.getSpanStart(this)
        val spanEnd = spannable.getSpanEnd(this)

        // Start and end are -1 when the span is absent, which yields false. Example: "#news"
        // trimmed to "#new" yields true.
        return (spanStart >= 0
                && spanEnd >= 0
                && spannable.subSequence(spanStart, spanEnd).toString() != getDisplayText()).also {
            if (it && styleSpan != null) {
                spannable.removeSpan(styleSpan)
                styleSpan = null
            }
        }
    }

    override fun toString(): String {
        // Unlike getDisplayText, this prints the name with its "#" inside quotes, for example
        // Topic{id: 3,name: "#news" }.
        return "Topic{id: $id,name: \"#$name\" }"
    }


}
