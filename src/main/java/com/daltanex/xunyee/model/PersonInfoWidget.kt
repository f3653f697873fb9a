/*
 * Carries one record of person fields for kotlinx.serialization, mapping each property to the
 * snake_case key in its SerialName.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so keys missing from input decode as 0 or an empty string instead
 * of failing.
 */
@Serializable
data class PersonInfoWidget(
    @SerialName("person")
    var person: Int = 0,
    @SerialName("zh_name")
    var zhName: String = "",
    @SerialName("sex")
    var sex: String = "",
    @SerialName("avatar_custom")
    var avatarCustom: String = "",
    @SerialName("check_my")
    var checkMy: Int = 0,
    @SerialName("check_my_today")
    var checkMyToday: Int = 0,
    @SerialName("check_my_rank")
    var checkMyRank: Int = 0,
    @SerialName("check")
    var check: Int = 0
)
