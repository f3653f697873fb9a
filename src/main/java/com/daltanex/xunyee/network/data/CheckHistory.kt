/*
 * Holds a list of check history items with a check sum, a count, and untyped next and previous
 * values.
 */
package com.daltanex.xunyee.network.data

data class CheckHistory(
    val check_sum: Int,
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<CheckHistoryItem>
)
