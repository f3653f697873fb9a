/*
 * Has the same shape as IndexRankPerson, but its results hold IndexRankTeleplayItem rows, each
 * with its own count and date-bound strings.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankTeleplay(

    val count : Int,

    val data_time__gte : String,

    val data_time__lte : String,

    val results : List<IndexRankTeleplayItem>

)
