/*
 * Groups brand items under one person_id, alongside click and click_rank values passed in
 * unchanged.
 */
package com.daltanex.xunyee.network.data

data class StarBrand(
    val brand_list: List<StarBrandItem>,
    val click: String,
    val click_rank: Int,
    val person_id: String
)
