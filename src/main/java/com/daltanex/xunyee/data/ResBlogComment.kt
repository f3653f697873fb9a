/*
 * Immutable blog comment record that carries its root, parent and blog ids, the from and to vcuser
 * ids, the text and a created string.
 */
package com.daltanex.xunyee.data

data class ResBlogComment(
    val id: Int,
    val root_id: Int,
    val parent_id: Int,
    val blog_id: Int,
    val from_vcuser_id: Int,
    val to_vcuser_id: Int,
    val content: String,
    val created: String,
)
