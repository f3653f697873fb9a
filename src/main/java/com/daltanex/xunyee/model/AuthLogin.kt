/*
 * Holds a login response decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties through SerialName.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to an empty string, zero
 * or false instead of failing.
 */
@Serializable
data class AuthLogin (
    var token: String = "",
    @SerialName("refresh_token")
    var refreshToken: String = "",
    @SerialName("expires_in")
    var expiresIn: Int = 0,
    @SerialName("vcuser_id")
    var vcuserId: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    @SerialName("is_vip")
    var isVip: Boolean = false,
    @SerialName("is_band_phone")
    var isBandPhone: Boolean = false,
    @SerialName("is_complete_info")
    var isCompleteInfo: Boolean = false,
    @SerialName("vip_expire_date")
    var vipExpireDate: String = "",
)
