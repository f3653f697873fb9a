/*
 * Holds one reply to a blog comment, decoded from or encoded to JSON by kotlinx.serialization with
 * snake_case keys mapped to properties.
 */
package com.daltanex.xunyee.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key absent from the JSON decodes to 0 or an empty string
 * instead of failing. Sender and recipient details are stored flat, not as nested objects.
 */
@Serializable
data class BlogCommentReply(
    @SerialName("id") var id: Int = 0,
    @SerialName("root_id") var rootId: Int = 0,
    @SerialName("parent_id") var parentId: Int = 0,
    @SerialName("from_vcuser_id") var fromVcuserId: Int = 0,
    @SerialName("from_avatar") var fromAvatar: String = "",
    @SerialName("from_nickname") var fromNickname: String = "",
    @SerialName("to_vcuser_id") var toVcuserId: Int = 0,
    @SerialName("to_avatar") var toAvatar: String = "",
    @SerialName("to_nickname") var toNickname: String = "",
    @SerialName("created") var created: String = "",
    @SerialName("content") var content: String = "",
    @SerialName("ip") var ip: String = "",
    @SerialName("region") var region: String = ""
)
