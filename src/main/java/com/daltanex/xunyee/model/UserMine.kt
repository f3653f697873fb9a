/*
 * Holds a user's profile text plus social and VIP counters, which kotlinx.serialization reads from
 * and writes to JSON with snake_case keys.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key missing from the input decodes to zero, false, an empty
 * string or an empty list instead of failing. The properties are var, so they can be changed after
 * decoding.
 */
@Serializable
data class UserMine(
    @SerialName("vcuser_id") var vcuserId: Int = 0,
    var bio: String = "",
    var phone: String = "",
    var avatar: String = "",
    var nickname: String = "",
    @SerialName("follow_count") var followCount: Int = 0,
    @SerialName("fans_count") var fansCount: Int = 0,
    @SerialName("star_count") var starCount: Int = 0,
    @SerialName("new_star") var newStar: Int = 0,
    @SerialName("idol_count") var idolCount: Int = 0,
    @SerialName("is_vip") var isVip: Boolean = false,
    @SerialName("vip_days") var vipDays: Int = 0,
    @SerialName("brand_brow_count") var brandBrowCount: Int = 0,
    var persons: List<String> = emptyList()
)
