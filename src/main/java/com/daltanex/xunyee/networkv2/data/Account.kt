/*
 * Bundles token, refresh_token and expires_in with the avatar, nickname and vcuser_id profile
 * fields.
 */
package com.daltanex.xunyee.networkv2.data

data class Account(
    val token: String,
    val refresh_token: String,
    val avatar: String,
    val nickname: String,
    val vcuser_id: Int,
    val expires_in: Int
)
