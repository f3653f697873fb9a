/*
 * Immutable record of one check history entry, with its person nested in person_fk.
 */
package com.daltanex.xunyee.network.data

data class CheckHistoryItem(
    val check: Int,
    val id: String,
    val person: Int,
    val person_fk: CheckHistoryItemPersonFk,
    val updated: String,
    val vcuser: Int
)
