/*
 * Groups a list of calendar check items with month and year counts, a total count, date bounds and
 * a closing date string.
 */
package com.daltanex.xunyee.network.data

data class CheckCalendarInfo(
    val check__count: CheckCalendarInfoCount,
    val count: Int,
    val date: CheckCalendarInfoDate,
    val results: List<CheckCalendarInfoItem>,
    val closing_date: String
)
