/*
 * Immutable person entry holding an integer person id, avatar and name.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class BRPerson(
    val avatar: String,
    val person: Int,
    val zh_name: String
)
