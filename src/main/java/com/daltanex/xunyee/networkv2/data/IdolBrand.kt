/*
 * Holds one brand entry: numeric id, logo, name, url and a finish-time string.
 */
package com.daltanex.xunyee.networkv2.data

data class IdolBrand(
    val id: Int,
    val logo: String,
    val name: String,
    val url: String,
    val finish_time_new: String,
)
