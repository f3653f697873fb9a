/*
 * Serializable generic wrapper holding a status code, a message and an optional payload.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
open class BasicData<T> {
    /**
     * Defaults are used when the field is missing from decoded input.
     */
    val code: Int = -1
    val msg: String = ""
    /**
     * Stays null when absent; only this class can assign it.
     */
    var data: T? = null
        private set
}
