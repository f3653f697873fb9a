/*
 * Holds one serialized teleplay ranking record, mapping snake_case keys to properties and nesting
 * an id-and-title object.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to zero, empty or a blank TeleplayFk
 * instead of failing.
 */
@Serializable
data class TeleplayIndex(
    var period: Int = 0,
    var teleplay: Int = 0,
    @SerialName("report_1905") var report1905: Double = 0.0,
    @SerialName("report_1905_rank") var report1905Rank: Int = 0,
    @SerialName("report_1905_rank_incr") var report1905RankIncr: Int = 0,
    @SerialName("teleplay_fk") var teleplayFk: TeleplayFk = TeleplayFk()
) {
    @Serializable
    data class TeleplayFk(
        var id: Int = 0,
        var title: String = ""
    )
}
