/*
 * Holds the id, zh_name and avatar_custom string that each IndexRankPersonItem carries as
 * person_fk.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankItemPersonFk(

    val avatar_custom : String,

    val id : Int,

    val zh_name : String

)
