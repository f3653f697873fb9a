/*
 * Immutable benefit price record; price allows fractions, while tag_price holds only whole
 * numbers.
 */
package com.daltanex.xunyee.networkv2.data

data class UserBenefitPrice(
    val benefit_id: Int,
    val id: Int,
    val price: Number,
    val tag_price: Int,
    val quantity: Int,
)
