/*
 * Immutable token response combining top-level token fields with a nested Oauth grant and user
 * records.
 */
package com.daltanex.xunyee.network.data

data class OplatformAccessToken(
        val access_token: String,
        val expires_in: Int,
        val oauth: Oauth,
        val openid: String,
        val refresh_token: String,
        val scope: String,
        val unionid: String,
        val userinfo: Userinfo,
        val vcuser: Vcuser
)
