/*
 * Fan profile decoded with kotlinx.serialization, where @SerialName maps snake_case keys onto
 * camelCase properties and a default on every field lets a missing key decode to it.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonFans(
    var id: Int = 0, // 用户 ID
    var nickname: String = "", // 昵称
    var avatar: String = "", // 头像
    var sex: Int = 0, // 性别
    var experience: Int = 0, // 经验值
    @SerialName("is_vip")
    var isVip: Boolean = false,
    @SerialName("fans_level")
    var fansLevel: Int = 0,
    @SerialName("fans_level_name")
    var fansLevelName: String = "",
)
