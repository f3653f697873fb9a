/*
 * Serializable teleplay role record whose @SerialName annotations map snake_case JSON keys onto
 * the camelCase properties.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so an absent key decodes to 0, 0.0 or an empty string rather than
 * failing.
 */
@Serializable
data class PersonTeleplay(
    @SerialName("teleplay_id")
    var teleplayId: Int = 0,
    var title: String = "",
    @SerialName("character_name")
    var characterName: String = "",
    @SerialName("report_1905_sum")
    var report1905Sum: Double = 0.0,
    @SerialName("tv_first_play_date")
    var tvFirstPlayDate: String = "",
)
