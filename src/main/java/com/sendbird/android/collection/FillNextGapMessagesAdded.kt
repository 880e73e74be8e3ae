/*
 * Callback that announces messages added while filling the next gap. It hands the captured list to
 * the collection under the message-fill source and ignores invoke's argument.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class FillNextGapMessagesAdded(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
