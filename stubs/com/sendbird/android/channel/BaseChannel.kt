// Stand-in for the Sendbird Chat SDK's BaseChannel (the SDK is not served by any registry). No
// Sendbird server can be reached here: a channel keeps, in memory, the messages sent to it and tells
// its listeners of each.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

abstract class BaseChannel internal constructor(val url: String, val channelType: ChannelType) {

    var name: String = ""
        internal set

    val createdAt: Long = System.currentTimeMillis()

    private val messages = CopyOnWriteArrayList<BaseMessage>()
    private val listeners = CopyOnWriteArrayList<(BaseChannel) -> Unit>()

    /** The channel's messages, oldest first, that params lets through. */
    fun getMessages(params: MessageListParams? = null): List<BaseMessage> =
        messages.filter { params?.includes(it.customType) ?: true }

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        val user = SendbirdChat.getCurrentUser()
        val message = UserMessage(
            nextMessageId.incrementAndGet(), url, channelType, user,
            params.message, params.customType, System.currentTimeMillis(),
        )
        if (user == null) {
            message.sendingStatus = SendingStatus.FAILED
            handler?.onResult(message, SendbirdException("Connection must be made before you send message.", 800101))
            return message
        }
        messages.add(message)
        changed()
        handler?.onResult(message, null)
        return message
    }

    fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams, handler: UserMessageHandler?) {
        val message = messages.firstOrNull { it.messageId == messageId } as? UserMessage
        if (message == null) {
            handler?.onResult(null, SendbirdException("Message not found: $messageId", 400201))
            return
        }
        params.message?.let { message.message = it }
        params.customType?.let { message.customType = it }
        changed()
        handler?.onResult(message, null)
    }

    fun addChangeListener(listener: (BaseChannel) -> Unit) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: (BaseChannel) -> Unit) {
        listeners.remove(listener)
    }

    private fun changed() = listeners.forEach { it(this) }

    override fun equals(other: Any?): Boolean = other is BaseChannel && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(url=$url, name=$name)"

    private companion object {
        val nextMessageId = AtomicLong(System.currentTimeMillis())
    }
}
