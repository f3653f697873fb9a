/*
 * Holds one record that kotlinx.serialization encodes and decodes, with every field mutable and
 * given a default.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the input decode to 0 or an empty string. SerialName maps the snake_case keys
 * onto camelCase properties, and unannotated properties use their own names as keys.
 */
@Serializable
data class MyIdolItem(
    var id: Int = 0,
    var check: Int = 0,
    var rank: Int = 0,
    @SerialName("check_my") var checkMy: Int = 0,
    var person: Int = 0,
    @SerialName("zh_name") var zhName: String = "",
    @SerialName("avatar_custom") var avatarCustom: String = "",
    @SerialName("vcuser_person") var vcuserPerson: String = "",
    @SerialName("check_days") var checkDays: Int = 0,
    @SerialName("enterprise_wechat_image") var enterpriseWechatImage: String = ""
)
