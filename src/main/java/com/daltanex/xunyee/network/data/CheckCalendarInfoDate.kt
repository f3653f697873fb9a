/*
 * Describes two date bounds, gte and lte, each given once as a string and again as separate day,
 * month and year integers.
 */
package com.daltanex.xunyee.network.data

data class CheckCalendarInfoDate(
    val date__gte: String,
    val date__gte__day: Int,
    val date__gte__month: Int,
    val date__gte__year: Int,
    val date__lte: String,
    val date__lte__day: Int,
    val date__lte__month: Int,
    val date__lte__year: Int
)
