/*
 * Record of one star; only check_my and check_my_today can be reassigned, and is_vip is exposed to
 * Java as a plain field.
 */
package com.daltanex.xunyee.networkv2.data

data class Star(
    val avatar_custom: String,
    val check: Int,
    var check_my: Int,
    val check_my_rank: Int,
    var check_my_today: Int,
    val person: Int,
    val report_1912_teleplay: String,
    val report_1912_teleplay_rank: Int,
    val report_1912_teleplay_rank_incr: Int,
    val sex: String,
    val zh_name: String,
    @JvmField val is_vip: Boolean,
)
