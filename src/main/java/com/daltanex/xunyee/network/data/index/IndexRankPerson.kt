/*
 * Wraps a list of IndexRankPersonItem results with count and the data_time__gte and data_time__lte
 * strings; count is its own field, not computed from results.size.
 */
package com.daltanex.xunyee.network.data.index

data class IndexRankPerson(

    val count : Int,

    val data_time__gte : String,

    val data_time__lte : String,

    val results : List<IndexRankPersonItem>

)
