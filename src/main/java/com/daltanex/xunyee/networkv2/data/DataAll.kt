/*
 * Wraps a count together with a list of results of element type T.
 */
package com.daltanex.xunyee.networkv2.data

data class DataAll<T>(
    val count: Int,
    val results: List<T>
)
