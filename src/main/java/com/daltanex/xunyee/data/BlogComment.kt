/*
 * Carries one blog comment with its author, creation text, reply count, location fields and list
 * of replies.
 */
package com.daltanex.xunyee.data

data class BlogComment(
    val id: Int,
    val content: String,
    val from_vcuser_id: Int,
    val nickname: String,
    val avatar: String,
    val created: String,
    val reply_count: Int,
    val ip: String,
    val region: String,
    val replyList: List<BlogCommentReply>
)
