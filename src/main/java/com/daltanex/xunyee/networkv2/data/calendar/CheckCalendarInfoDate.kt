/*
 * Stores lower and upper date bounds, each as a string plus separate day, month and year integers.
 */
package com.daltanex.xunyee.networkv2.data.calendar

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
