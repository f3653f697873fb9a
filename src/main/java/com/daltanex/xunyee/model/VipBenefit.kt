package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

/**
 * One entry of vip_benefit_list; icon is an image URL.
 */
@Serializable
data class VipBenefit(
    var id: Int = 0,
    var title: String = "",
    var icon: String = "",
    var content: String = ""
)
