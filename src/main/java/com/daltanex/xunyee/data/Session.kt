/*
 * Session snapshot in which code, accessToken, vcuser and vcuser_id may each be null, but the
 * updated Long never is.
 */
package com.daltanex.xunyee.data

import com.daltanex.xunyee.network.data.Vcuser

data class Session(
    val code: String?,
    val accessToken: String?,
    val vcuser: Vcuser?,
    val vcuser_id: Int?,
    val updated: Long
)
