/*
 * Immutable brand entry tied to a person by person_id, plus logo and URL.
 */
package com.daltanex.xunyee.networkv2.data.brandstar

data class Brand(
    val id: Int,
    val logo: String,
    val name: String,
    val person_id: Int,
    val url: String,
    val finish_time_new: String
)
