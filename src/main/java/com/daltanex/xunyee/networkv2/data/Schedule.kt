/*
 * Mutable record of one schedule entry whose id, content and date-time string can be reassigned.
 */
package com.daltanex.xunyee.networkv2.data

data class Schedule(
    var id: Int,
    var content: String,
    var date_time: String
)
