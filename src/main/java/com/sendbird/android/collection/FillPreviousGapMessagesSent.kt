/*
 * Callback that reports messages upserted to sent while filling the previous gap. It forwards the
 * captured list to the collection as updates under the message-sent source.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class FillPreviousGapMessagesSent(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
