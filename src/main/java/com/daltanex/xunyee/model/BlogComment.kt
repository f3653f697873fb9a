/*
 * Holds one comment's text, author details, creation time, IP and region, plus its reply count and
 * list of replies.
 */
package com.daltanex.xunyee.model

import com.daltanex.xunyee.data.BlogCommentReply

/**
 * Nothing here checks reply_count against the size of replyList.
 */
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
    val replyList : List<BlogCommentReply>
)
