/*
 * Pairs a StarFan list with a year and an end_date string.
 */
package com.daltanex.xunyee.networkv2.data

data class StarFansRank(
    val end_date: String,
    val fans: List<StarFan>,
    val year: Int
)
