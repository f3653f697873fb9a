/*
 * Serializable id, name and view count; since every field has a default, any of them may be
 * missing when decoded.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicItem(
    var id: Int = 0,
    var name: String = "",
    var views: Int = 0,
)
