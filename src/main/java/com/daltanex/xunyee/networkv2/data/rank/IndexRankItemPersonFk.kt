/*
 * Holds an id together with non-null name and avatar strings.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class IndexRankItemPersonFk(
    val avatar_custom: String,
    val id: Int,
    val zh_name: String
)
