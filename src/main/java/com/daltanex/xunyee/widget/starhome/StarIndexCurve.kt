/*
 * Serializable record of one star index point, holding a time, a person value, a score and a rank.
 */
package com.daltanex.xunyee.widget.starhome

import kotlinx.serialization.Serializable

@Serializable
data class StarIndexCurve(
    val data_time: String,
    val person: Int,
    val report_1912_teleplay: Double,
    val report_1912_teleplay_rank: Int
)
