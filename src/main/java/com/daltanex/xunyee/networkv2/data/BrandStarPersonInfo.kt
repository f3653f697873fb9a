/*
 * Holds a person's id, name, custom avatar string and list of Brand entries.
 */
package com.daltanex.xunyee.networkv2.data

import com.daltanex.xunyee.networkv2.data.brandstar.Brand

data class BrandStarPersonInfo(
    var id: Int,
    var zh_name: String,
    var avatar_custom: String,
    var brand_list: List<Brand>
)
