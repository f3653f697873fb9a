/*
 * Holds one AI conversation record and maps snake_case JSON keys to Kotlin properties. Every field
 * has a default, so missing keys still decode.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AIConversation(
    var id: Int = 0,
    @SerialName("vcuser_id")
    var vcuserId: Int = 0,
    @SerialName("person_id")
    var personId: Int = 0,
    var title: String = "",
    var avatar: String = "",
    @SerialName("bot_id")
    var botId: String = "",
)
