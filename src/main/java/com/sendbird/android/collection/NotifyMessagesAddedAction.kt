/*
 * Delivers a messages-added event to a collection handler, keyed by handler type. Message
 * collection handlers need a group channel and get a MessageContext, and notification collection
 * handlers need a feed channel and get a NotificationContext. A mismatched channel returns without
 * notifying, and other handler types get nothing.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

internal class NotifyMessagesAddedAction(
    private val collectionEventSource: CollectionEventSource,
    private val channel: BaseChannel,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler<*, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<*, *, *>) {
        if (it is MessageCollectionHandler) {
            if (channel !is GroupChannel) return
            // The first message's sending status stands for the whole batch, so the list must hold
            // at least one message.
            val context = MessageContext(collectionEventSource, messages[0].sendingStatus)
            it.onMessagesAdded(context, channel, messages)
        } else if (it is NotificationCollectionHandler) {
            if (channel !is FeedChannel) return
            val context = NotificationContext(collectionEventSource)
            it.onMessagesAdded(context, channel, messages)
        }
    }
}
