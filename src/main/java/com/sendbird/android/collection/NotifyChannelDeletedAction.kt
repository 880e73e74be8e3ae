/*
 * Delivers a channel-deleted event to a collection handler, choosing the context by handler type.
 * A message collection handler gets a group channel context and a notification collection handler
 * gets a feed channel context, both built from the same source and detail and given the channel
 * URL. Any other handler type gets nothing.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class NotifyChannelDeletedAction(
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channelUrl: String
) : (BaseMessageCollectionHandler<*, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<*, *, *>) {
        if (it is MessageCollectionHandler) {
            val context = GroupChannelContext(collectionEventSource, eventDetail)
            it.onChannelDeleted(context, channelUrl)
        } else if (it is NotificationCollectionHandler) {
            val context = FeedChannelContext(collectionEventSource, eventDetail)
            it.onChannelDeleted(context, channelUrl)
        }
    }
}
