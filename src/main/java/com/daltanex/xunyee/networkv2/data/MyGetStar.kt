/*
 * Holds author fields, content text, created time, an image string list, a VIP flag and blog_id.
 */
package com.daltanex.xunyee.networkv2.data

data class MyGetStar(
    val avatar: String,
    val content: String,
    val created: String,
    val image_list: List<String>,
    val is_vip: Boolean,
    val nickname: String,
    val vcuser_id: Int,
    val blog_id: Int,
)
