/*
 * Callback that reports messages upserted to sent during the blocking fill in both directions. It
 * forwards the captured list as updates under the message-sent source.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class FillPreviousAndNextBlockingSent(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
