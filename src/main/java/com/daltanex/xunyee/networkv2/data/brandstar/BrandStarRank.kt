/*
 * Immutable ranking entry grouping one person's list of Brand with avatar and name.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class BrandStarRank(
    val avatar: String,
    val brands: List<Brand>,
    val person: Int,
    val zh_name: String
)
