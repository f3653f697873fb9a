/*
 * Carries one page of records of type T with paging counts and flags.
 */
package com.daltanex.xunyee.networkv2.data

data class DataPage<T>(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
