// Stand-in for SpEditTool (com.sunhapper.x.spedit): a span that SpXEditText drops once its text was edited.
package com.sunhapper.x.spedit.mention.span

import android.text.Spannable

interface BreakableSpan {
    /** True when the span's text in [spannable] no longer matches what it stands for. */
    fun isBreak(spannable: Spannable): Boolean
}
