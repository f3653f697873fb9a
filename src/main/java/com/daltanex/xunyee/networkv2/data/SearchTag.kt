/*
 * Immutable id and name pair for a tag, with value-based equality from the data class.
 */
package com.daltanex.xunyee.networkv2.data

data class SearchTag(
    val id: Int,
    val name: String
)
