/*
 * Immutable country record nested in a person record, holding name, ordering value and enabled
 * flag.
 */
package com.daltanex.xunyee.network.data

data class CheckHistoryItemPersonFkCountry(
    val created: String,
    val id: Int,
    val is_enabled: Boolean,
    val name: String,
    val orderby: Int,
    val updated: String
)
