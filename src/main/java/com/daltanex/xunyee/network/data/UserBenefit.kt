/*
 * Pairs UserBenefitItem results with a count that is stored as given, not derived from the list.
 */
package com.daltanex.xunyee.network.data

data class UserBenefit(
    val count: Int,
    val results: List<UserBenefitItem>
)
