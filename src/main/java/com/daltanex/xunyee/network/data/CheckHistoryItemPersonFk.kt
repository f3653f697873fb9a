/*
 * Immutable person record nested inside a check history entry, carrying names, avatar fields, role
 * flags, size values and a nested country record.
 */
package com.daltanex.xunyee.network.data

/**
 * Fields typed Any (alias, character, en_name, memo) accept values of any type, so callers must
 * check the runtime type before use.
 */
data class CheckHistoryItemPersonFk(
    val alias: Any,
    val avatar: String,
    val avatar_custom: String,
    val birthday: String,
    val character: Any,
    val country: CheckHistoryItemPersonFkCountry,
    val created: String,
    val description: String,
    val en_name: Any,
    val has_avatar: Boolean,
    val height: Int,
    val id: Int,
    val is_complete: Boolean,
    val is_director: Boolean,
    val is_enabled: Boolean,
    val is_exeproducer: Boolean,
    val is_performer: Boolean,
    val is_producer: Boolean,
    val is_station: Boolean,
    val is_writer: Boolean,
    val is_xunyee_check: Boolean,
    val memo: Any,
    val orderby: Int,
    val panel_sum: Int,
    val pinyin_name: String,
    val sex: Int,
    val status: Int,
    val updated: String,
    val weight: Int,
    val zh_name: String
)
