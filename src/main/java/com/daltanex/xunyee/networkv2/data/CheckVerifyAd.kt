/*
 * Pairs a URL with an optional title, and only the title may be null.
 */
package com.daltanex.xunyee.networkv2.data

data class CheckVerifyAd(
    val url: String,
    val title: String?
)
