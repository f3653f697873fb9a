/*
 * Holds the id and title that each IndexRankTeleplayItem carries as teleplay_fk.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankItemTeleplayFk(

    val id : Int,

    val title : String

)
