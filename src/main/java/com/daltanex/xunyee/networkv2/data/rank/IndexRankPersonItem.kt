/*
 * Immutable value for one person entry: the person Int, two title strings, a nested person_fk, and
 * three report groups, each a Double value with Int rank and rank_incr.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankPersonItem(
    val person: Int,
    val teleplay_title: String,
    val character_name: String,
    val person_fk: IndexRankItemPersonFk,
    val report_1905_zy: Double,
    val report_1905_zy_rank: Int,
    val report_1905_zy_rank_incr: Int,
    val report_1905_teleplay: Double,
    val report_1905_teleplay_rank: Int,
    val report_1905_teleplay_rank_incr: Int,
    val report_1912_teleplay: Double,
    val report_1912_teleplay_rank: Int,
    val report_1912_teleplay_rank_incr: Int
)
