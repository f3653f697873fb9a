/*
 * Serializable record of a typed message text; each field defaults to empty.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatSystemMessage(
    var type: String = "",
    var content: String = "",
    var match_chat: String = ""
)
