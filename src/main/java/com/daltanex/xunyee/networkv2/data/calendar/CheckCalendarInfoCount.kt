/*
 * Pairs a month count with a year count as plain integers.
 */
package com.daltanex.xunyee.networkv2.data.calendar

data class CheckCalendarInfoCount(
    val month: Int,
    val year: Int
)
