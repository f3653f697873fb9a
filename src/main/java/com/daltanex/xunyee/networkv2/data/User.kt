/*
 * Immutable user profile record; data-class equality and copy cover every property, persons list
 * included.
 */
package com.daltanex.xunyee.networkv2.data

data class User(
    val avatar: String,
    val fans_count: Int,
    val follow_count: Int,
    val follow_type: Int,
    val is_vip: Boolean,
    val nickname: String,
    val bio: String,
    val persons: List<String>,
    val star_count: Int,
    val vcuser_id: Int,
    val idol_count: Int,
    val check_days_count: Int,
    val cover:String,
)
