/*
 * Holds one VIP price option decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON keys that are missing decode as zero or empty.
 */
@Serializable
data class VipPrice(
    var id: Int = 0,
    var price: Double = 0.0,
    @SerialName("tag_price") var tagPrice: Double = 0.0,
    @SerialName("benefit_id") var benefitId: Int = 0,
    var quantity: Int = 0,
    var title: String = "",
    @SerialName("apple_price") var applePrice: Double = 0.0,
    @SerialName("apple_price_id") var applePriceId: String = ""
)
