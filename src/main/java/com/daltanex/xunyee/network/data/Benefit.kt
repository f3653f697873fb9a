/*
 * Describes one benefit; memo is typed Any, so callers must cast it before use.
 */
package com.daltanex.xunyee.network.data

data class Benefit(
    val description: String,
    val id: Int,
    val is_enabled: Boolean,
    val memo: Any,
    val name: String,
    val orderby: Int
)
