/*
 * Describes one followed account; only bio can change after creation, and it may be null.
 */
package com.daltanex.xunyee.networkv2.data

data class MyFollow(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val type: Int,
    val vcuser_id: Int,
    var bio: String?,
)
