/*
 * Serializable like state, whether starred and the star count, keyed is_star and star_count.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikeData(
    @SerialName("is_star")
    var isStar: Boolean = false,
    @SerialName("star_count")
    var starCount: Int = 0,
)
