/*
 * Signed payment parameters, all kept as strings.
 */
package com.daltanex.xunyee.network.data

/**
 * Backticks allow the keyword package as a property name.
 */
data class PaySign(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
)
