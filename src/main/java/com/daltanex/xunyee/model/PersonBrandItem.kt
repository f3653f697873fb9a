/*
 * Holds one person's serializable record: an integer person value, Chinese-named name, avatar
 * string and Brand list.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults on every property let decoding succeed when input omits any key.
 */
@Serializable
data class PersonBrandItem(
    var person: Int = 0,
    @SerialName("zh_name") var zhName: String = "",
    var avatar: String = "",
    var brands: List<Brand> = emptyList()
)
