/*
 * One teleplay entry: a Double report_1905 value, its Int rank and rank_incr, the teleplay Int and
 * teleplay_fk.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankTeleplayItem(
    val report_1905: Double,
    val report_1905_rank: Int,
    val report_1905_rank_incr: Int,
    val teleplay: Int,
    val teleplay_fk: IndexRankItemTeleplayFk
)
