/*
 * Holds one page of results of type T with counts, date bounds and time fields.
 */
package com.daltanex.xunyee.networkv2.data

data class DataPageRank<T>(
    val count: Int,
    val current: Int,
    val data_time__gte: String,
    val data_time__lte: String,
    val pages: Int,
    val results: List<T>,
    val systime: String,
    val today_reamin_second: Int
)
