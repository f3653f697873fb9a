package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

/**
 * 认证令牌实体
 */
@Serializable
data class AuthToken(
    var token: String = "",
    var refresh_token: String = ""
)
