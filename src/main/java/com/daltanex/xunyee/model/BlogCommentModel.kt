/*
 * Holds one blog comment decoded by kotlinx.serialization; SerialName maps the snake_case JSON
 * keys, and since every field has a default, a missing key decodes to zero or an empty string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogCommentModel(
    var id: Int = 0,
    @SerialName("from_vcuser_id")
    var fromVcuserId: Int = 0,
    var avatar: String = "",
    var nickname: String = "",
    var content: String = "",
    @SerialName("reply_count")
    var replyCount: Int = 0,
    var created: String = "",
    var ip: String = "",
    var region: String = ""
)
