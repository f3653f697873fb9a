/*
 * Read-only result pairing an id with its star flag and count.
 */
package com.daltanex.xunyee.networkv2.data

data class BlogStarRet(
    val id: Int,
    val is_star: Boolean,
    val star_count: Int
)
