/*
 * Bundles two integer counters, click and sale_rank, with a list of IdolBrand entries.
 */
package com.daltanex.xunyee.networkv2.data

data class IdolBrandRank(
    val click: Int,
    val sale_rank: Int,
    val brand_list: List<IdolBrand>,
)
