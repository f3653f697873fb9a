/*
 * Holds a start and finish date as strings, with the BRPerson list for that span.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class BrandStarThree(
    val finish_date: String,
    val person: List<BRPerson>,
    val start_date: String
)
