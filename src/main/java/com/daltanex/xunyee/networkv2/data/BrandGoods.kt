/*
 * Mutable data class describing one goods item linked by brand_id.
 */
package com.daltanex.xunyee.networkv2.data

data class BrandGoods(
    var id: Int,
    var name: String,
    var brand_id: Int,
    var cover: String,
    var hot: Int,
    var url: String
)
