/*
 * One curve point keyed by a data_time string; person is an Int here, unlike the String person
 * fields elsewhere.
 */
package com.daltanex.xunyee.network.data

data class StarIndexCurveItem(
    val data_time: String,
    val is_eighty: Int,
    val person: Int,
    val report_1912_teleplay: Double,
    val report_1912_teleplay_rank: Int
)
