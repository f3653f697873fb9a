/*
 * Prices one Benefit; price and tag_price are strings here, not numbers, with start and finish
 * times also kept as strings.
 */
package com.daltanex.xunyee.network.data

data class BenefitPriceItem(
    val benefit: Benefit,
    val finish_time: String,
    val id: Int,
    val is_enabled: Boolean,
    val price: String,
    val quantity: Int,
    val start_time: String,
    val tag_price: String
)
