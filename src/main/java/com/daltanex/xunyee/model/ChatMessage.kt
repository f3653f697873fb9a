/*
 * Serializable chat entry: text, optional role and avatar, plus a mutable list position from
 * ItemPosition.
 */
package com.daltanex.xunyee.model

import com.drake.brv.item.ItemPosition
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val content: String,
    val role: String = "",
    var avatar: String = "",
    override var itemPosition: Int = 0
) : ItemPosition
