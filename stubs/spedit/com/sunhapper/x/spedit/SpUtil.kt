// Stand-in for SpEditTool (com.sunhapper.x.spedit): a small working replacement, written from the app's call sites.
@file:JvmName("SpUtil")

package com.sunhapper.x.spedit

import android.text.Editable
import android.text.Selection

/** Puts [text] with its spans in place of the selection of [editable] (at the end if there is none); the cursor ends after it. */
@JvmName("insertSpannableStringTo")
fun insertSpannableString(editable: Editable, text: CharSequence) {
    val a = Selection.getSelectionStart(editable)
    val b = Selection.getSelectionEnd(editable)
    val start = if (a < 0) editable.length else minOf(a, b)
    val end = if (a < 0) editable.length else maxOf(a, b)
    editable.replace(start, end, text)
    Selection.setSelection(editable, start + text.length)
}

fun Editable.insertSpannableString(text: CharSequence) = insertSpannableString(this, text)
