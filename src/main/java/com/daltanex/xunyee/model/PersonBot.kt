package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to these properties through SerialName, and since every property has a
 * default, absent keys decode as zero, empty or false.
 */
@Serializable
data class PersonBot(
    var id: Int = 0,
    @SerialName("person_id") var personId: Int = 0,
    @SerialName("bot_id") var botId: String = "",
    @SerialName("bot_name") var botName: String = "",
    @SerialName("is_enabled") var isEnabled: Boolean = false,
    var description: String = "",
    var avatar: String = ""
)
