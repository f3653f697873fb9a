/*
 * Wraps curve points with a count supplied alongside them rather than computed from results.
 */
package com.daltanex.xunyee.network.data

data class StarIndexCurve(
    val count: Int,
    val results: List<StarIndexCurveItem>
)
