/*
 * Holds one blog post's details as decoded from JSON by kotlinx.serialization: its author,
 * content, images, brand, person, counters and the viewer's star and favorite flags, plus a
 * display time derived from the raw creation string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartTime

/**
 * Annotated fields read snake_case JSON keys. Every field except imageList has a default, so only
 * imageList must be present when decoding; without it, decoding fails.
 */
@Serializable
data class BlogDetail(
    @SerialName("vcuser_id") var vcuserId: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var created: String = "",
    @SerialName("follow_type") var followType: Int = 0,
    @SerialName("blog_id") var blogId: Int = 0,
    var title: String = "",
    var content: String = "",
    @SerialName("image_list") var imageList: ArrayList<String>,
    var type: Int = 0,
    @SerialName("type_id") var typeId: Int = 0,
    @SerialName("brand_name") var brandName: String = "",
    @SerialName("brand_url") var brandUrl: String = "",
    @SerialName("person_id") var personId: Int = 0,
    @SerialName("person_name") var personName: String = "",
    @SerialName("person_avatar_customer") var personAvatarCustomer: String = "",
    @SerialName("star_count") var starCount: Int = 0,
    @SerialName("unstar_count") var unstarCount: Int = 0,
    @SerialName("favorite_count") var favoriteCount: Int = 0,
    @SerialName("comment_count") var commentCount: Int = 0,
    @SerialName("is_star") var isStar: Boolean = false,
    @SerialName("is_unstar") var isUnstar: Boolean = false,
    @SerialName("is_favorite") var isFavorite: Boolean = false,
    @SerialName("is_vip") var isVip: Boolean = false,
    @SerialName("fans_level") var fansLevel: Int = 0,
    @SerialName("fans_level_name") var fansLevelName: String = "",
    @SerialName("topic_list") var topicList: ArrayList<TopicItem> = arrayListOf()
) {
    /**
     * A getter with no backing field, so it is not serialized and is recomputed on each read; it
     * picks up any later change to created.
     */
    val lastTime: CharSequence get() = created.smartTime()
}
