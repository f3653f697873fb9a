/*
 * Serializable check count and rank, read from keys check_count and rank.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckResult (
    @SerialName("check_count")
    var checkCount : Int = 0,
    var rank : Int = 0
)
