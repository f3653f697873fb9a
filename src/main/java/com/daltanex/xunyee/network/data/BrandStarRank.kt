/*
 * Groups actor entries with Endorsement lists keyed by string; only actor_data is reassignable
 * after construction.
 */
package com.daltanex.xunyee.network.data

data class BrandStarRank(
    val actor_count: Int,
    var actor_data: List<ActorData>,
    val brand_column: Int,
    val endorsement: Map<String, List<Endorsement>>,
    val pagetitle: String,
    val search: String,
    val status: Int
)
