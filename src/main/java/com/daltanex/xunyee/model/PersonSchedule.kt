/*
 * Holds a dated list of schedule entries for kotlinx.serialization, mapping snake_case JSON keys
 * onto the Kotlin properties.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonSchedule (
    @SerialName("date_month")
    var dateMonth: String = "",
    var schedules: List<Schedule> = emptyList()
) {
    /**
     * The default values let decoding succeed when a key is missing from the input.
     */
    @Serializable
    data class Schedule (
        var id: Int = 0,
        var content: String = "",
        @SerialName("date_time")
        var dateTime: String = ""
    )
}
