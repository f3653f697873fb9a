/*
 * Immutable rate entry; person is a String here, unlike the Int in the other person types.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class BrandStarRateItem(
    val person: String,
    val rate: Double,
    val rate_percentage: Double,
    val zh_name: String
)
