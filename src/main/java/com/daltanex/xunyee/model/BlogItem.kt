/*
 * Holds one blog post decoded by kotlinx.serialization, mapping snake_case keys to properties;
 * every property has a default, so absent keys decode to zero, empty text or false.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartKW

@Serializable
data class BlogItem(
    var id: Int = 0,
    @SerialName("vcuser_id") var vcuserId: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var cover: String = "",
    var title: String = "",
    var content: String = "",
    @SerialName("star_count") var starCount: Int = 0,
    @SerialName("comment_count") var commentCount: Int = 0,
    @SerialName("is_star") var isStar: Boolean = false,
    @SerialName("is_vip") var isVip: Boolean = false
) {
    /**
     * Passes the raw star count through smartKW and returns its result.
     */
    fun getStarCountKW() = starCount.smartKW()
}
