/*
 * Holds one date string and an immutable map of string keys to string values.
 */
package com.daltanex.xunyee.networkv2.data.datacenter

data class CenterData(
    val date: String,
    val incrs: Map<String, String>
)
