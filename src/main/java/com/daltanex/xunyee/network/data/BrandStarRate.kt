/*
 * Bundles a BrandStarRateDate range with its list of BrandStarRateItem results.
 */
package com.daltanex.xunyee.network.data

data class BrandStarRate(
    val date: BrandStarRateDate,
    val result: List<BrandStarRateItem>
)
