/*
 * Listens for group channel events for one message collection and turns reaction and thread-info
 * changes into message-updated notifications on that collection. Both handlers use the same gate:
 * the collection must be live and the event must be for its current channel URL. The target
 * message is then looked up by id in the collection's cache and the event is applied to it. Only a
 * change reported by that apply step leads to a one-message update.
 */
package com.sendbird.android.collection

import androidx.annotation.AnyThread
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent

class CollectionGroupChannelHandler(
    private val collection: BaseMessageCollection<BaseChannel>
) : InternalGroupChannelHandler() {

    /**
     * Received messages cause no change to the collection through this handler.
     */
    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        /* no-op */
    }

    @AnyThread
    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
        if (!collection.isLive || !collection.isCurrentChannel(channel.url)) return
        // A message missing from the cache gives null, so the event is dropped.
        val targetMessage = collection.cachedMessages[reactionEvent.messageId]
        if (targetMessage?.applyReactionEvent(reactionEvent) == true) {
            collection.onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(targetMessage))
        }
    }

    @AnyThread
    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
        if (!collection.isLive || !collection.isCurrentChannel(channel.url)) return
        val targetMessage = collection.cachedMessages[threadInfoUpdateEvent.targetMessageId]
        if (targetMessage?.applyThreadInfoUpdateEvent(threadInfoUpdateEvent) == true) {
            collection.onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, channel, listOf(targetMessage))
        }
    }
}
