/*
 * Represents a mentioned user carried inside editable text as its own span. The spannableString
 * getter builds a colored "@name" covered by this object and padded with spaces. isBreak later
 * reports an edit under the span and strips the stored color span.
 */
package com.daltanex.xunyee.widget.mention

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan

/**
 * 艾特用户的信息
 * [id]艾特的用户id
 * [name]艾特的用户名
 * [type]自定义type不影响功能性
 */
class MentionUser(val id: Int, val name: String, val type: Int) : BreakableSpan, DataSpan, IntegratedBgSpan {
    private var styleSpan: Any? = null
    override var bgSpan: BackgroundColorSpan? = null
    override var isShow = false

    /**
     * 生成带样式的艾特名字
     */
    val spannableString: Spannable get() {
        // Each call makes a new color span and keeps it in styleSpan, replacing the one stored
        // before, so isBreak can find it.
        styleSpan = ForegroundColorSpan(Color.parseColor("#FF4460"))
        val spannableString = SpannableString(getDisplayText())
        // Both spans cover exactly "@name". The padding spaces added on return lie outside them,
        // and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the spans.
        spannableString.setSpan(
            styleSpan,
            0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //这里将用户的信息填充进去
        spannableString.setSpan(this, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //前后各添加一个空格
        return SpannableStringBuilder().append(" ").append(spannableString).append(" ")

    }

    /**
     * 这里是自己设置 name的显示的字符
     */
    private fun getDisplayText(): CharSequence {
        return "@$name"
    }

    override fun toString(): String {
        return "mention:{id: $id, name: \"$name\", type: $type}"
    }

    override fun isBreak(spannable: Spannable): Boolean {
        val spanStart = spannable.getSpanStart(this)
        val spanEnd = spannable.getSpanEnd(this)

        // A span that is not in this spannable gives -1, which counts as unbroken. Example: "@Ann"
        // edited to "@An" returns true and removes the color span. styleSpan is then cleared, so
        // the removal happens only once.
        return (spanStart >= 0
                && spanEnd >= 0
                && spannable.subSequence(spanStart, spanEnd).toString() != getDisplayText()).also {
            if (it && styleSpan != null) {
                spannable.removeSpan(styleSpan)
                styleSpan = null
            }
        }
    }
}
