/*
 * Carries a payment order's appId, partnerId, prepayId, nonceStr, packageValue, timeStamp and
 * sign, all as strings.
 */
package com.daltanex.xunyee.networkv2.data

data class BenefitPayOrder(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
