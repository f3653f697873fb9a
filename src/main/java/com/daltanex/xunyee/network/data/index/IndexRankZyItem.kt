/*
 * Pairs a zy value and its zy_fk details with a report_1905 score, rank and rank_incr.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankZyItem(
    val report_1905: Double,
    val report_1905_rank: Int,
    val report_1905_rank_incr: Int,
    val zy: Int,
    val zy_fk: IndexRankItemZyFk
)
