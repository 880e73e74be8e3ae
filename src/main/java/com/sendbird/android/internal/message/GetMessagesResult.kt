/*
 * Carries the messages from one load, with optional hasNext and isContinuous flags that default to
 * null.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

internal data class GetMessagesResult(
    val messages: List<BaseMessage>,
    val hasNext: Boolean? = null,
    val isContinuous: Boolean? = null
) {
    /**
     * Prints only the list size, not the messages.
     */
    override fun toString() = "messages: ${messages.size}, hasNext: $hasNext, isContinuous: $isContinuous"
}
