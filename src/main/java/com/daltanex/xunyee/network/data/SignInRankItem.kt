/*
 * Only check, check_my and rank can change after construction; they feed hashCode, so change them
 * only outside hashed collections.
 */
package com.daltanex.xunyee.network.data

data class SignInRankItem(
    val avatar_custom: String,
    var check: Int,
    var check_my: Int,
    val id: Int,
    val person: Int,
    var rank: Double,
    val vcuser_person: String,
    val zh_name: String
)
