/*
 * One check value for a single date, with the date given as a string and as day, month and year
 * integers.
 */
package com.daltanex.xunyee.network.data

data class CheckCalendarInfoItem(
    val check: Int,
    val date: String,
    val date__day: Int,
    val date__month: Int,
    val date__year: Int
)
