/*
 * Holds a changeable starred flag and star count for one item.
 */
package com.daltanex.xunyee.data

data class LikeData (
    var is_star: Boolean,
    var star_count: Long
)
