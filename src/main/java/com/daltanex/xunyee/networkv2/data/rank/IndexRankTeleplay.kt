/*
 * Bundles a count, two data_time strings and the teleplay item list.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankTeleplay(
    val count: Int,
    val data_time__gte: String,
    val data_time__lte: String,
    val results: List<IndexRankTeleplayItem>
)
