/*
 * Immutable record pairing one person's rate and rate percentage with avatar, sex and name
 * strings.
 */
package com.daltanex.xunyee.network.data

data class BrandStarRateItem(
    val avatar: String,
    val person: String,
    val rate: Double,
    val rate_percentage: Double,
    val sex: String,
    val zh_name: String
)
