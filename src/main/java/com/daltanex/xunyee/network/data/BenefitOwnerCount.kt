/*
 * Carries a single integer count as an immutable value object.
 */
package com.daltanex.xunyee.network.data

data class BenefitOwnerCount(
    val count: Int
)
