/*
 * Pairs a name with a percentage stored as a float.
 */
package com.daltanex.xunyee.data

data class BrandStarPercent(
    val name: String,
    val percent: Float
)
