/*
 * Callback run after a huge gap fill that reports the held local-excluded messages as added, with
 * the MESSAGE_FILL source, to the collection given at construction.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class HugeGapFillMessagesAdded(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
