/*
 * Decodes a goods JSON record through kotlinx.serialization; because every property has a default,
 * a missing key becomes zero or an empty string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandGoods(
    var id: Int = 0,
    var name: String = "",
    @SerialName("brand_id")
    var brandId: Int = 0,
    var cover: String = "",
    var hot: Int = 0,
    var url: String = "",
    @SerialName("url_gen")
    var urlGen: String = ""
)
