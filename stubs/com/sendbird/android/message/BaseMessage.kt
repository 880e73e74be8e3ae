// Stand-in for the Sendbird Chat SDK's BaseMessage (the SDK is not served by any registry): one
// message of a channel, as the stand-in chat keeps it.
package com.sendbird.android.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.user.User

abstract class BaseMessage internal constructor(
    val messageId: Long,
    val channelUrl: String,
    val channelType: ChannelType,
    val sender: User?,
    message: String,
    customType: String?,
    val createdAt: Long,
) {
    var message: String = message
        internal set

    var customType: String? = customType
        internal set

    var sendingStatus: SendingStatus = SendingStatus.SUCCEEDED
        internal set

    var parentMessageId: Long = 0L
        internal set

    open val requestId: String get() = messageId.toString()

    override fun equals(other: Any?): Boolean =
        other is BaseMessage && other.messageId == messageId && other.channelUrl == channelUrl

    override fun hashCode(): Int = messageId.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(messageId=$messageId, channelUrl=$channelUrl, message=$message)"
}
