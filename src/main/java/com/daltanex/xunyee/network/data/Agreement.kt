/*
 * Wraps a single HTML string, with value equality from the data class.
 */
package com.daltanex.xunyee.network.data

data class Agreement(
    val HTML: String
)
