/*
 * Holds one blog entry with author fields, star state and star_count; only title and content may
 * be null.
 */
package com.daltanex.xunyee.networkv2.data

data class Blog(
    val avatar: String,
    val cover: String,
    val id: Int,
    val is_star: Boolean,
    val nickname: String,
    val star_count: Int,
    val title: String?,
    val content: String?,
    val vcuser_id: Int
)
