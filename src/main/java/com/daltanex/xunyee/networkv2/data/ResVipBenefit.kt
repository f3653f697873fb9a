/*
 * Immutable record of one benefit entry: id, title, icon string and content text.
 */
package com.daltanex.xunyee.networkv2.data

data class ResVipBenefit(
    val id: Int,
    val title: String,
    val icon: String,
    val content: String
)
