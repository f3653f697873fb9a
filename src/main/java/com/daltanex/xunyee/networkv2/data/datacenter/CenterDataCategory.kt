/*
 * Pairs a name string with an integer type; equality compares both fields.
 */
package com.daltanex.xunyee.networkv2.data.datacenter

data class CenterDataCategory(
    val name: String,
    val type: Int
)
