/*
 * Holds a count, a data_time__gte to data_time__lte range and the ranked IndexRankZyItem results.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankZy(
    val count: Int,
    val data_time__gte: String,
    val data_time__lte: String,
    val results: List<IndexRankZyItem>
)
