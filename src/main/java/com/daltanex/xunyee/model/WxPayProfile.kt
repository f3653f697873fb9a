/*
 * Holds seven mutable string fields, and each one defaults to an empty string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that lacks any of these
 * keys.
 */
@Serializable
data class WxPayProfile(
    var sign: String = "",
    var prepayId: String = "",
    var partnerId: String = "",
    var appId: String = "",
    var packageValue: String = "",
    var timeStamp: String = "",
    var nonceStr: String = ""
)
