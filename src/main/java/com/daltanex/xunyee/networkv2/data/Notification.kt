/*
 * Immutable record of one notification: title, content, integer read flag, read and creation time
 * strings, and recipient id.
 */
package com.daltanex.xunyee.networkv2.data

data class Notification(
    val content: String,
    val created: String,
    val id: Int,
    val is_read: Int,
    val read_time: String,
    val receive_vcuser_id: Int,
    val title: String
)
