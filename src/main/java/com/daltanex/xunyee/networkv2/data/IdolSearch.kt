/*
 * Holds one search result: an integer id, an avatar string and zh_name text.
 */
package com.daltanex.xunyee.networkv2.data

data class IdolSearch(
    val avatar_custom: String,
    val id: Int,
    val zh_name: String,
)
