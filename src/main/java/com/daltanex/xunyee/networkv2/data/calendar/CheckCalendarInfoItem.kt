/*
 * Pairs an integer check value with a date given both as text and as day, month, year.
 */
package com.daltanex.xunyee.networkv2.data.calendar

data class CheckCalendarInfoItem(
    val check: Int,
    val date: String,
    val date__day: Int,
    val date__month: Int,
    val date__year: Int
)
