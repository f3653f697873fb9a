/*
 * Decodes a message record from JSON and exposes its creation time in display form.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartTime

/**
 * Every property has a default, so absent JSON keys decode to 0, "" or false; lastTime has no
 * backing field, so it is never serialized and is recomputed from created on each read.
 */
@Serializable
data class UserMessage(
    var id: Int = 0,
    var type: Int = 0,
    @SerialName("blog_id")
    var blogId: Int = 0,
    var content: String = "",
    var cover: String = "",
    @SerialName("from_vcuser_id")
    var fromVcuserId: Int = 0,
    @SerialName("from_avatar")
    var fromAvatar: String = "",
    @SerialName("from_nickname")
    var fromNickname: String = "",
    @SerialName("is_vip")
    var isVip: Boolean = false,
    var created: String = ""
) {
    // Display form of the creation time
    val lastTime: CharSequence get() = created.smartTime()
}
