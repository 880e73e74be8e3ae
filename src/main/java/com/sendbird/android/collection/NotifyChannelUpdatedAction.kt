/*
 * Delivers a channel-updated event to a collection handler, choosing the context by handler type.
 * Message collection handlers get a GroupChannelContext and notification collection handlers a
 * FeedChannelContext, both built from the same source and detail.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class NotifyChannelUpdatedAction(
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channel: BaseChannel
) : (BaseMessageCollectionHandler<*, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<*, *, *>) {
        if (it is MessageCollectionHandler) {
            // A message collection handler only takes group channels, so any other channel type
            // ends the call without notifying.
            if (channel !is GroupChannel) return
            val context = GroupChannelContext(collectionEventSource, eventDetail)
            it.onChannelUpdated(context, channel)
        } else if (it is NotificationCollectionHandler) {
            // Likewise, a notification handler only takes feed channels.
            if (channel !is FeedChannel) return
            val context = FeedChannelContext(collectionEventSource, eventDetail)
            it.onChannelUpdated(context, channel)
        }
    }
}
