/*
 * Immutable record of a message's content and creation time alongside a nickname, avatar and
 * region.
 */
package com.daltanex.xunyee.networkv2.data

data class PersonMessage(
    val nickname: String,
    val avatar: String,
    val content: String,
    val region: String,
    val created: String,

    )
