/*
 * Models one sign card record (user, use flag, use time, purpose, timestamps) that
 * kotlinx.serialization maps to snake_case JSON keys.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only vcuser_id lacks a default, so decoding needs only that key.
 */
@Serializable
data class SignCard(

    var id: Int = 0,

    /** 使用人ID **/
    @SerialName("vcuser_id")
    var vcuserId: Int,

    /** 是否已使用 **/
    @SerialName("is_use")
    var isUse: Boolean = false,

    /** 使用时间 **/
    @SerialName("user_time")
    var useTime: String = "",

    /** 用于 **/
    @SerialName("use_for_name")
    var useForName: String = "",

    /** 创建时间 **/
    var created: String = "",
    /** 更新时间 **/
    var updated: String = "",
)
