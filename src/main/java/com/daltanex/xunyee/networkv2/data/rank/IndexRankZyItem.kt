/*
 * Mirrors IndexRankTeleplayItem, using zy and zy_fk instead of teleplay fields.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankZyItem(
    val report_1905: Double,
    val report_1905_rank: Int,
    val report_1905_rank_incr: Int,
    val zy: Int,
    val zy_fk: IndexRankItemZyFk
)
