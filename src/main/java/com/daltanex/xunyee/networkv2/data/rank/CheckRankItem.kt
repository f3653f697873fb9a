/*
 * Holds eight values; check, check_my and rank are var and can change in place.
 */
package com.daltanex.xunyee.networkv2.data.rank

data class CheckRankItem(
    val avatar_custom: String,
    var check: Int,
    var check_my:Int,
    val id: Int,
    val person: Int,
    var rank: Double,
    val vcuser_person: String,
    val zh_name: String
)
