/*
 * Wraps a list of SignInRankItem entries with a count, date bounds and server time.
 */
package com.daltanex.xunyee.network.data

data class SignInRank(
    val count: Int,
    val data_time__gte: String,
    val data_time__lte: String,
    val results: List<SignInRankItem>,
    val systime: String,
    val today_reamin_second: String
)
