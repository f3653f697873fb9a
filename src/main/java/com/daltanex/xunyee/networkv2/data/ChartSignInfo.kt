/*
 * Holds a total check count, three separate check counts and a time string.
 */
package com.daltanex.xunyee.networkv2.data

data class ChartSignInfo(
    val check_total: Int,
    val check1: Int,
    val check2: Int,
    val check3: Int,
    val data_time: String
)
