/*
 * Immutable record of one sign card: whether it was used, when, for which name and person id, and
 * when it was created.
 */
package com.daltanex.xunyee.networkv2.data

import java.util.Date

data class SignCardHistory(
    val id: Int,
    val is_use: Boolean,
    val use_time: Date,
    val use_for_name:String,
    val use_for_person_id:Int,
    val created: Date
)
