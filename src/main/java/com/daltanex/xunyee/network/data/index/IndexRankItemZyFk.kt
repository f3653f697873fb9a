/*
 * Holds an id and a title, the same fields as IndexRankItemTeleplayFk, but as a separate type, so
 * instances of the two never compare equal.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankItemZyFk(

    val id : Int,

    val title : String

)
