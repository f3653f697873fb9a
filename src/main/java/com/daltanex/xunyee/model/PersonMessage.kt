/*
 * Holds one serializable message record: sender nickname, avatar, text, region, creation time and
 * fan details, with each field defaulting to empty, false or zero.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties map to snake_case keys through SerialName, and the defaults let decoding
 * succeed when a key is absent.
 */
@Serializable
data class PersonMessage(
    var nickname: String = "",
    var avatar: String = "",
    var content: String = "",
    var region: String = "",
    var created: String = "",
    @SerialName("is_vip") var isVip: Boolean = false,
    @SerialName("fans_level") var fansLevel: Int = 0,
    @SerialName("fans_level_name") var fansLevelName: String = ""
)
