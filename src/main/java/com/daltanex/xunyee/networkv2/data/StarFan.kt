/*
 * A fan's nickname, avatar, vcuser_id and check value, as one immutable record.
 */
package com.daltanex.xunyee.networkv2.data

data class StarFan(
    val avatar: String,
    val check: Int,
    val nickname: String,
    val vcuser_id: Int
)
