/*
 * One curve point: a Double report_1912_teleplay value and its rank at data_time.
 */
package com.daltanex.xunyee.networkv2.data

data class StarIndexCurve(
    val data_time: String,
    val person: Int,
    val report_1912_teleplay: Double,
    val report_1912_teleplay_rank: Int
)
