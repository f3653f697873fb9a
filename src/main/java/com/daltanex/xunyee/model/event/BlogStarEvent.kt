/*
 * Holds a list position, a count and a star flag as one mutable event.
 */
package com.daltanex.xunyee.model.event

data class BlogStarEvent(
    var position: Int,
    var count: Int,
    var star: Boolean
)
