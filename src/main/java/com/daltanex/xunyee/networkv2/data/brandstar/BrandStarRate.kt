/*
 * Immutable rate ranking: a list of BrandStarRateItem between the start_date and finish_date
 * strings.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class BrandStarRate(
    val finish_date: String,
    val start_date: String,
    val rank: List<BrandStarRateItem>,
)
