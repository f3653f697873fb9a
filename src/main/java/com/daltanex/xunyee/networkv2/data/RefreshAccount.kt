/*
 * Immutable pair holding a token and its refresh token, compared by value.
 */
package com.daltanex.xunyee.networkv2.data

data class RefreshAccount(
    val token: String,
    val refresh_token: String
)
