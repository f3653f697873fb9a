/*
 * Immutable pair of a voucher status string and its detail text.
 */
package com.daltanex.xunyee.networkv2.data

data class Voucher(
    val status: String,
    val detail: String,
)
