/*
 * Immutable holder for one blog entry with its author, brand, images and star, unstar, favorite
 * and comment counts; being a data class, its equals, hashCode and copy() cover every listed
 * field.
 */
package com.daltanex.xunyee.networkv2.data

data class BlogInfo(
    val avatar: String,
    val blog_id: Int,
    val content: String,
    val created: String,
    val favorite_count: Int,
    val follow_type: Int,
    val image_list: List<String>,
    val is_favorite: Boolean,
    val is_star: Boolean,
    val is_unstar: Boolean,
    val nickname: String,
    val person_avatar_customer: String,
    val person_id: Int,
    val person_name: String,
    val star_count: Int,
    val comment_count: Int,
    val title: String,
    val type: Int,
    val type_id: Int,
    val brand_name: String,
    val brand_url: String,
    val unstar_count: Int,
    val vcuser_id: Int
)
