/*
 * Sends file messages for each channel strictly in the order they were enqueued, one request at a
 * time per channel. Each channel has its own FIFO of items in sendingFileMessagesMap, and
 * isSendingFileMessageMap marks whether a send is in flight for it. enqueue adds an item and calls
 * sendFileMessageWithOrder, which sends the head item only once its command is set. The completion
 * callback clears the flag and calls sendFileMessageWithOrder again, so the queue drains as a
 * chain. An item whose command is still null holds back every item behind it until
 * sendFileMessageWithOrder is called again.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.sendFileMessageApiBlocking
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

internal class FileMessageCommandQueue(private val context: SendbirdContext, private val channelManager: ChannelManager) {
    /**
     * Pending items per channel, keyed by the channel object's equals/hashCode; items are only
     * removed when sent or by remove().
     */
    private val sendingFileMessagesMap =
        ConcurrentHashMap<BaseChannel, ConcurrentLinkedQueue<Item<*>>>()

    /**
     * True while a send for that channel awaits its response; a second sendFileMessageWithOrder
     * call for the channel returns early.
     */
    private val isSendingFileMessageMap = ConcurrentHashMap<BaseChannel, Boolean>()

    internal fun enqueue(channel: BaseChannel, item: Item<*>) {
        Logger.dev("enqueue(channelUrl: ${channel.url}, item: $item)")
        val queue = sendingFileMessagesMap.getOrPut(channel) { ConcurrentLinkedQueue() }
        synchronized(queue) {
            queue.add(item)
        }

        // If a send is already in flight, this returns at once and the new item is picked up later
        // by the onSent chain.
        sendFileMessageWithOrder(channel)
    }

    /**
     * Has an effect only while the item is still queued; an item already polled by
     * sendFileMessageWithOrder is being sent and is not cancelled.
     */
    internal fun remove(channel: BaseChannel, item: Item<*>) {
        Logger.dev("remove(channelUrl: ${channel.url}, item: $item)")
        sendingFileMessagesMap[channel]?.let { queue ->
            synchronized(queue) {
                queue.remove(item)
            }
        }
    }

    /**
     * The lock on this instance makes checking and setting the in-flight flag atomic, including
     * the recursive call made from onSent.
     */
    @Synchronized
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        if (isSendingFileMessageMap[channel] == true) {
            Logger.dev("sendFileMessageWithOrder: return early because it's already sending")
            return
        }

        isSendingFileMessageMap[channel] = true
        val queue = sendingFileMessagesMap[channel]
        if (queue == null) {
            Logger.dev("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")
            return
        }

        val item = synchronized(queue) {
            val peeked = queue.peek()
            Logger.dev(
                "sendFileMessageWithOrder: peeked: $peeked, " +
                    "${peeked?.let { "reqId=${it.sendFileMessageData.pendingMessage.requestId}, Ready=${it.command != null}" }}"
            )
            // Head-of-line wait: with queue [A (command null), B (ready)], nothing is sent until A
            // gets a command and this method runs again.
            if (peeked?.command == null) {
                Logger.dev("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peeked")
                isSendingFileMessageMap[channel] = false
                return
            }

            // The item leaves the queue before sending, so the recursive call from onSent peeks
            // the next item rather than this one.
            queue.remove(peeked)

            return@synchronized peeked
        }

        val command = item.command ?: return
        // The caller's handler runs first; only then is the flag cleared and the next item
        // started.
        val onSent: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit = { result, fromApi ->
            Logger.dev("sendFileMessageWithOrder: onSent $result, fromApi=$fromApi")
            item.handler(result, fromApi)
            isSendingFileMessageMap[channel] = false
            sendFileMessageWithOrder(channel)
        }

        // Sends the file message through the API when the websocket request has to fall back.
        command.fallbackApiHandler = if (item.useFallbackApi) {
            val isOpenChannel = item.sendFileMessageData.channel.isOpenChannel()
            val fallbackApiHandler = {
                sendFileMessageApiBlocking(
                    context,
                    command.toSendFileMessageRequest(isOpenChannel, context.currentUser)
                )
            }
            fallbackApiHandler
        } else {
            null
        }

        channelManager.requestQueue.send(
            true,
            command,
            SendFileMessageResponseHandler<BaseFileMessage>(command, channelManager, channel, onSent)
        )
    }


    /**
     * One queued send; command is null until the item is ready to send and must be set before
     * sendFileMessageWithOrder can move past it.
     */
    internal data class Item<T : BaseFileMessage>(
        val sendFileMessageData: FileMessageBaseData<T>,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?,
        val handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit
    ) {
        /**
         * Prints only the request id, fallback flag and command, leaving out the message data and
         * handler.
         */
        override fun toString(): String {
            return "Item(requestId=${sendFileMessageData.pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }
    }
}
