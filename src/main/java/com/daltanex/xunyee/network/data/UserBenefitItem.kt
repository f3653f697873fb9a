/*
 * One record linking a Benefit and a Vcuser, keeping its created, updated, start and finish times
 * as plain strings.
 */
package com.daltanex.xunyee.network.data

data class UserBenefitItem(
    val benefit: Benefit,
    val created: String,
    val finish_time: String,
    val id: String,
    val start_time: String,
    val updated: String,
    val vcuser: Vcuser
)
