/*
 * Holds a count, two bound strings and a list of IndexRankPersonItem.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankPerson(
    val count: Int,
    val data_time__gte: String,
    val data_time__lte: String,
    val results: List<IndexRankPersonItem>
)
