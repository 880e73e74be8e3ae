/*
 * Callback run after a huge gap fill that reports messages upserted into the sent state as
 * updated, with the EVENT_MESSAGE_SENT source, to the collection given at construction.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class HugeGapFillMessagesSent(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
