/*
 * Holds start_date and finish_date as strings; this class neither parses nor orders them.
 */
package com.daltanex.xunyee.network.data

data class BrandStarRateDate(
    val finish_date: String,
    val start_date: String
)
