/*
 * Immutable follow-list entry holding an id, vcuser_id, nickname, avatar, an integer type and a
 * bio.
 */
package com.daltanex.xunyee.data

data class ResFollowPage(
    val id:Int,
    val vcuser_id: Int,
    val nickname: String,
    val avatar: String,
    val type: Int,
    val bio: String
)
