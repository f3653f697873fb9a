/*
 * Describes a comment or reply with sender and receiver details. The receiver fields default to
 * zero or empty strings when absent. reply_count, load_count and page can change, with page
 * starting at 1 and size defaulting to 10.
 */
package com.daltanex.xunyee.data

data class BlogCommentCollection(
    val id: Int,
    val content: String,
    val from_vcuser_id: Int,
    val root_id: Int = 0,
    val parent_id: Int = 0,
    val from_avatar: String,
    val from_nickname: String,
    val to_vcuser_id: Int = 0,
    val to_avatar: String = "",
    val to_nickname: String = "",
    val created: String,
    var reply_count: Int = 0,
    var load_count: Int = 0,

    val type: Int,

    var page: Int = 1,

    val size: Int = 10,

    val ip: String = "",
    val region: String = "",
)
