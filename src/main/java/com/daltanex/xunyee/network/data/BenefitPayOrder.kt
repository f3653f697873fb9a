/*
 * Pairs a PaySign with an Xml value, both required and non-null.
 */
package com.daltanex.xunyee.network.data

data class BenefitPayOrder(
    val paySign: PaySign,
    val xml: Xml
)
