/*
 * Immutable check result carrying an error code and message alongside check, id, person, vcuser
 * and updated values.
 */
package com.daltanex.xunyee.network.data

data class Check(
    val check: Int,
    val err: Int,
    val errmsg: String,
    val id: String,
    val person: Int,
    val updated: String,
    val vcuser: Int
)
