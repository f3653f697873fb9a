/*
 * Models one blog entry with its author, content and star state, and can be serialized and used as
 * a list item that tracks its position.
 */
package com.daltanex.xunyee.model

import com.drake.brv.item.ItemPosition
import kotlinx.serialization.Serializable

/**
 * Decoding needs id, vcuser_id and status; any other missing field takes its default.
 */
@Serializable
data class BlogPage(
    var id: Int,
    var vcuser_id: Int,
    var nickname: String = "",
    var avatar: String? = "",
    var cover: String? = "",
    var title: String? = "",
    var content: String? = "",
    var status: Int,
    var star_count: Long = 0,
    var is_star: Boolean = false,
    override var itemPosition: Int = 0,
) : ItemPosition
