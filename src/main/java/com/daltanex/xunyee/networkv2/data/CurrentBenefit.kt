/*
 * Holds optional start and finish time strings, and either one may be null.
 */
package com.daltanex.xunyee.networkv2.data

data class CurrentBenefit(
    val finish_time: String?,
    val start_time: String?
)
