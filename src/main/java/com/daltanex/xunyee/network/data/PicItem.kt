/*
 * Holds one picture entry's values; all eleven are read-only and feed the generated equality and
 * hashCode.
 */
package com.daltanex.xunyee.network.data

data class PicItem(
    val finish_time: String,
    val id: Int,
    val is_enabled_5: Boolean,
    val is_enabled_6: Boolean,
    val memo: String,
    val pic: String,
    val sequence: Int,
    val start_time: String,
    val title: String,
    val type: Int,
    val url: String
)
