/*
 * Decodes a user profile page from JSON via kotlinx.serialization, and every property has a
 * default, so absent keys become zero, empty or false rather than failing.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPage(
    @SerialName("vcuser_id") var vcuserId: Int = 0,
    var avatar: String = "",
    var nickname: String = "",
    @SerialName("follow_count") var followCount: Int = 0,
    @SerialName("fans_count") var fansCount: Int = 0,
    @SerialName("star_count") var starCount: Int = 0,
    var bio: String = "",
    @SerialName("idol_count") var idolCount: Int = 0,
    @SerialName("check_days_count") var checkDaysCount: Int = 0,
    @SerialName("is_vip") var isVip: Boolean = false,
    @SerialName("new_star") var newStar: Int = 0,
    @SerialName("follow_type") var followType: Int = 0,
    var cover: String = "",
    var persons: List<String> = emptyList()
){
    /**
     * Recomputed on each read and never serialized because it has no backing field; ["A","B"]
     * gives "A、B" and an empty list gives "".
     */
    val personStr: String
        get() = persons.joinToString("、")
}
