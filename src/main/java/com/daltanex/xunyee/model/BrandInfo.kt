/*
 * Decodes a brand JSON record whose zh_name, avatar_custom and brand_list keys map onto camelCase
 * properties; absent keys take the defaults, including an empty list.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandInfo(
    var id: Int = 0,
    @SerialName("zh_name")
    var zhName: String = "",
    @SerialName("avatar_custom")
    var avatarCustom: String = "",
    @SerialName("brand_list")
    var brandList: List<Brand> = listOf<Brand>()
)
