/*
 * Wraps a payload of any type T with a numeric code and msg text.
 */
package com.daltanex.xunyee.networkv2.data

data class ApiResp<T>(
    val code: Int,
    val data: T,
    val msg: String
)
