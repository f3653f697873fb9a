/*
 * One brand entry; data-class equality compares all seven fields, including both brand_id and id.
 */
package com.daltanex.xunyee.network.data

data class StarBrandItem(
    val brand_id: Int,
    val brand_logo: String,
    val customized_link: String,
    val id: Int,
    val new_flag_end_time: Double,
    val person_id: String,
    val title: String
)
