/*
 * Observable input state: setting input or isReply calls notifyChange, so bound views re-read the
 * derived isSendEnable.
 */
package com.daltanex.xunyee.model

import androidx.databinding.BaseObservable

class ChatModel : BaseObservable() {

    var isReply: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var input: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    val isSendEnable
        get() = input.isNotEmpty() && !isReply

    /**
     * Wraps the input as one message with empty role, then clears input, notifying observers.
     */
    fun getMessages(): List<ChatMessage> {
        val messages = listOf(ChatMessage(input))
        input = ""
        return messages
    }
}
