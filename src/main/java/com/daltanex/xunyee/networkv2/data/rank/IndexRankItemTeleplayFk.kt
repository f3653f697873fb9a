/*
 * Pairs an integer id with a non-null title string, immutable.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankItemTeleplayFk(
    val id: Int,
    val title: String
)
