/*
 * Immutable price record with benefit_id, id and quantity; price takes any Number, while tag_price
 * is only Int.
 */
package com.daltanex.xunyee.model

data class UserBenefitPrice(
    val benefit_id: Int,
    val id: Int,
    val price: Number,
    val tag_price: Int,
    val quantity: Int
)
