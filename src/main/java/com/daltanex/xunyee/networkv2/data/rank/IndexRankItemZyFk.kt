/*
 * Pairs an integer id with a title, the same shape as IndexRankItemTeleplayFk.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankItemZyFk(
    val id: Int,
    val title: String
)
