/*
 * Immutable value record; equals and hashCode come from all six fields.
 */
package com.daltanex.xunyee.network.data

data class RemoveIdol(
    val id: String,
    val is_enabled: Boolean,
    val is_enabled_report: Boolean,
    val person: Int,
    val updated: String,
    val vcuser: Int
)
