/*
 * Holds one serializable record: a check_total, three numbered check counts and a data_time
 * string.
 */
package com.daltanex.xunyee.widget.starhome

import kotlinx.serialization.Serializable

@Serializable
data class ChartSignInfo(
    val check_total: Int,
    val check1: Int,
    val check2: Int,
    val check3: Int,
    val data_time: String,
)
