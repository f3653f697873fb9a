/*
 * One person's row: the person id, the nested person_fk, and three report groups (1905_zy,
 * 1905_teleplay, 1912_teleplay), each a Double score with an Int rank and rank_incr; nothing here
 * ties person to person_fk.id.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankPersonItem(

    val person : Int,

    val person_fk : IndexRankItemPersonFk,

    val report_1905_zy : Double,

    val report_1905_zy_rank : Int,

    val report_1905_zy_rank_incr : Int,

    val report_1905_teleplay : Double,

    val report_1905_teleplay_rank : Int,

    val report_1905_teleplay_rank_incr : Int,

    val report_1912_teleplay : Double,

    val report_1912_teleplay_rank : Int,

    val report_1912_teleplay_rank_incr : Int

)
