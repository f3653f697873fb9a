// Stand-in for SpEditTool (com.sunhapper.x.spedit): a span SpXEditText deletes as a whole, the first backspace only highlighting it.
package com.sunhapper.x.spedit.mention.span

import android.text.style.BackgroundColorSpan

interface IntegratedBgSpan {
    var bgSpan: BackgroundColorSpan?
    var isShow: Boolean
}
