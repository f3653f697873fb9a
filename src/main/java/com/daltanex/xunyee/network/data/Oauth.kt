/*
 * Immutable token grant: access and refresh tokens, scope, type and lifetime.
 */
package com.daltanex.xunyee.network.data

data class Oauth(
        val access_token: String,
        val expires_in: Int,
        val refresh_token: String,
        val scope: String,
        val token_type: String
)
