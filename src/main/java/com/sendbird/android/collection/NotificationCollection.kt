/*
 * Keeps a feed channel's message collection current. Foreground, network-connected and refresh
 * commands rerun the base change check when the connection is not over WebSocket. Last-read
 * updates for the channel mark older cached messages as read. Construction subscribes an extra
 * feed handler, and unregistering removes it after the base handlers.
 */
package com.sendbird.android.collection

import androidx.annotation.WorkerThread
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams

internal class NotificationCollection(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (action: (EventDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    mIsInclusive: Boolean,
    statsCollectorManager: StatCollectorManager,
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    startingPoint,
    mIsInclusive,
    statsCollectorManager
) {

    /**
     * Built from this instance's identity hash, so the subscribe and the later unsubscribe use the
     * same key.
     */
    private val notificationCollectionGroupChannelHandlerId: String =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    /**
     * The handler id is declared above this block, so it is already set when the overriding
     * registerEventHandler runs here.
     */
    init {
        registerEventHandler()
    }

    /**
     * Fetches the feed channel by URL and blocks the calling thread, so it must not run on the
     * main thread.
     */
    @WorkerThread
    @Throws(SendbirdException::class)
    override fun refreshChannelByApiBlocking(): FeedChannel =
        channelManager.getChannelBlocking(ChannelType.FEED, true, feedChannel.url, false) as FeedChannel

    /**
     * The cast fails if the base class's channel is not a FeedChannel.
     */
    val feedChannel: FeedChannel
        get() = _channel as FeedChannel

    /**
     * Base handling runs first. Each of the three command types refreshes only when not using
     * WebSocket, and any other command is left to the base class.
     */
    override fun handleCommand(command: Command) {
        super.handleCommand(command)
        when(command) {
            is EnterForegroundCommand -> if (!command.isUsingWebSocket) refresh()
            is NetworkConnectedCommand -> if (!command.isUsingWebSocket) refresh()
            is RefreshNotificationCollectionCommand -> if (!command.isUsingWebSocket) refresh()
        }
    }

    internal fun refresh() {
        checkChanges()
    }

    // Marks every cached message created before the given timestamp as read.
    private fun updateAllNotificationMessageStatusBefore(timestamp: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")
        // takeWhile stops at the first message created at or after the timestamp, so it assumes
        // the cache is ordered oldest first. For example, with times 10, 20, 30 and timestamp 25,
        // only 10 and 20 are considered.
        val updated = cachedMessages
            .takeWhile {
                it.createdAt < timestamp
            }
            .mapNotNull {
                // Already-read messages are skipped. The others are cloned before their status
                // changes, so cached originals are replaced through updateAllIfExist rather than
                // mutated, and a null clone is dropped.
                if (it.notificationMessageStatus == NotificationMessageStatus.READ) null
                else BaseMessage.clone(it)?.apply { notificationMessageStatus = NotificationMessageStatus.READ }
            }
        // Listeners hear about the change only when at least one message actually changed.
        if (updated.isNotEmpty()) {
            cachedMessages.updateAllIfExist(updated)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, updated)
        }
    }

    override fun registerEventHandler() {
        super.registerEventHandler()
        // The inner handler forwards only offset-timestamp changes and ignores local upserts,
        // cancels, feedback and update acks. The feed handler ignores received messages.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler() {
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    this@NotificationCollection.handleMessageOffsetTimestampChanged(channel)
                }

                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) = Unit

                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) = Unit

                override fun onFeedbackUpdated(message: BaseMessage) = Unit
                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) = Unit
            }) {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) = Unit
                override fun onMyLastReadUpdated(channel: BaseChannel, lastReadTimestamp: Long) {
                    // Events for other channels are ignored.
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(lastReadTimestamp)
                    }
                }
            }
        )
    }

    fun setNotificationCollectionHandler(handler: NotificationCollectionHandler?) {
        // A non-null handler is refused after disposal, while null is always accepted, so a
        // handler can still be cleared.
        if (handler != null && isDisposed) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed")
        } else {
            _baseChannelMessageCollectionHandler = handler
        }
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        // Uses the same id as the subscription in registerEventHandler.
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }
}
