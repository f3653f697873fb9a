/*
 * Holds two integer counts, one for the month and one for the year.
 */
package com.daltanex.xunyee.network.data

data class CheckCalendarInfoCount(
    val month: Int,
    val year: Int
)
