package com.daltanex.xunyee.model.event

/**
 * Sent after a blog is deleted; position is its row in the list that opened it.
 */
data class BlogDelEvent(val position: Int)
