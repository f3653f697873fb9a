/*
 * Immutable value holding one endorsement's ids, title, logo, link, orders and flag end times.
 */
package com.daltanex.xunyee.network.data

/**
 * Every property is non-null; end times stay unparsed strings.
 */
data class Endorsement(
        val brand_id: String,
        val customized_link: String,
        val default_order: Long,
        val id: String,
        val jd_flag_end_time: String,
        val jd_order: Int,
        val logo_filename: String,
        val new_flag_end_time: String,
        val new_order: Int,
        val person_id: Int,
        val title: String,
        val tmall_flag_end_time: String
)
