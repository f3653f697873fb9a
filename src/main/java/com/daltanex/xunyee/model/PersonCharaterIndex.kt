/*
 * Holds one row pairing a period and person with a teleplay title and character name, plus two
 * sets of score, rank and rank change, read by kotlinx.serialization from snake_case keys.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a key still decodes, taking 0, 0.0 or an empty
 * string.
 */
@Serializable
data class PersonCharaterIndex(
    @SerialName("period")
    var period: Int = 0,
    @SerialName("person")
    var person: Int = 0,
    @SerialName("teleplay_title")
    var teleplayTitle: String = "",
    @SerialName("character_name")
    var characterName: String = "",
    @SerialName("report_1912_teleplay")
    var report1912Teleplay: Double = 0.0,
    @SerialName("report_1912_teleplay_rank")
    var report1912TeleplayRank: Int = 0,
    @SerialName("report_1912_teleplay_rank_incr")
    var report1912TeleplayRankIncr: Int = 0,
    @SerialName("report_1905_teleplay")
    var report1905Teleplay: Double = 0.0,
    @SerialName("report_1905_teleplay_rank")
    var report1905TeleplayRank: Int = 0,
    @SerialName("report_1905_teleplay_rank_incr")
    var report1905TeleplayRankIncr: Int = 0,
)
