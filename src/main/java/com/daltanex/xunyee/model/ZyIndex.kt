/*
 * Decodes one record with kotlinx.serialization, mapping snake_case JSON keys to these properties;
 * defaults let missing keys decode as zero or empty.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZyIndex(
    var period: Int = 0,
    var zy: Int = 0,
    @SerialName("report_1905")
    var report1905: Double = 0.0,
    @SerialName("report_1905_rank")
    var report1905Rank: Int = 0,
    @SerialName("report_1905_rank_incr")
    var report1905RankIncr: Int = 0,
    @SerialName("zy_fk")
    var zyFk: ZyFk = ZyFk()
) {
    /**
     * Marked serializable itself so the outer serializer can nest it.
     */
    @Serializable
    data class ZyFk(
        var id: Int = 0,
        var title: String = ""
    )
}
