// Stand-in for drake Spannable: append text with spans, and put spans on (or replace) matched text.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends [text] to this with [what] (a span, or a collection/array of spans) set on it. */
fun CharSequence.addSpan(text: CharSequence?, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text ?: "")
    builder.setSpans(what, start, builder.length, flags)
    return builder
}

/**
 * For every match of [regex], [replacement] gives a span (or spans) to set on the matched text, or a CharSequence
 * to replace it with; null leaves the match as it is.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    for (match in regex.findAll(this).toList().asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match) ?: continue) {
            is CharSequence -> builder.replace(start, end, result)
            else -> builder.setSpans(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

/** [replaceSpan] for every occurrence of [oldValue]. */
fun CharSequence.replaceSpan(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    return replaceSpan(Regex(Regex.escape(oldValue), options), replacement)
}

private fun SpannableStringBuilder.setSpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Iterable<*> -> what.forEach { setSpans(it, start, end, flags) }
        is Array<*> -> what.forEach { setSpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
