/*
 * Serializable schedule record; every property has a default, so JSON missing a key still decodes.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonScheduleCollection(
    var type: Int = 1,
    var dateMonth: String = "",
    var id: Int = 0,
    var content: String = "",
    var dateTime: String = "",
)
