/*
 * Describes the VIP center payload, mapping snake_case JSON keys onto Kotlin properties, with
 * nested lists of VipBenefit and VipPrice entries.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that omits any of these
 * keys.
 */
@Serializable
data class VipCenter(
    @SerialName(value = "is_vip")
    var isVip: Boolean = false,
    @SerialName(value = "vip_expire_date")
    var vipExpireDate: String = "",
    @SerialName(value = "vip_rule")
    var vipRule: String = "",
    @SerialName(value = "vip_member")
    var vipMember: Long = 0L,
    @SerialName(value = "vip_benefit_list")
    var vipBenefitList: List<VipBenefit> = emptyList(),
    @SerialName(value = "vip_benefit_price_list")
    var vipBenefitPriceList: List<VipPrice> = emptyList()
)
