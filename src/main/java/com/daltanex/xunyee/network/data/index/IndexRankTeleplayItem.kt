/*
 * One teleplay's row: the teleplay id, its nested teleplay_fk, and a single report_1905 score with
 * its Int rank and rank_incr.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankTeleplayItem(

    val report_1905 : Double,

    val report_1905_rank : Int,

    val report_1905_rank_incr : Int,

    val teleplay : Int,

    val teleplay_fk : IndexRankItemTeleplayFk

)
