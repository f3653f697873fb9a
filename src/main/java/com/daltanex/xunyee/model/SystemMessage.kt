/*
 * Serializable message record mapping read fields to snake_case keys, with a display time derived
 * from its creation string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartTime

@Serializable
data class SystemMessage(
    var id: Int = 0,
    var title: String = "",
    var content: String = "",
    @SerialName("is_read")
    var isRead: Int = 0,
    @SerialName("read_time")
    var readTime: String = "",
    var created: String = ""
) {
    /**
     * Recomputed from created on every access, so it follows later changes to that field.
     */
    val lastTime: CharSequence
        get() = created.smartTime()
}
