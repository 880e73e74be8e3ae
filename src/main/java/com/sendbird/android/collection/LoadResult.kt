package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

/**
 * Wraps the result of a message load.
 *
 * @param _messages list of messages, kept as a mutable copy in [messages]
 * @param upsertToSentMessages list of messages to be upserted as sent messages
 */
@Suppress("PropertyName")
internal class LoadResult(
    _messages: List<BaseMessage> = emptyList(),
    val upsertToSentMessages: List<BaseMessage> = emptyList()
) {
    /**
     * A new mutable list, so later edits never change the caller's list.
     */
    val messages = _messages.toMutableList()
}
