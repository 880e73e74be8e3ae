/*
 * Callback that, when run, tells the captured collection one child message was added as a locally
 * pending creation. The argument passed to invoke is ignored.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class ApplyParentMessageNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val childMessage: BaseMessage
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
    }
}
