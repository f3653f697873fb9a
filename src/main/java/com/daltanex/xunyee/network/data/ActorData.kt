/*
 * Holds one actor's avatar, click, numeric id and zh_name as immutable values.
 */
package com.daltanex.xunyee.network.data

data class ActorData(
    val avatar: String,
    val click: String,
    val id: Int,
    val zh_name: String
)
