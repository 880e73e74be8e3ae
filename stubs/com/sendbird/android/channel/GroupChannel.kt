// Stand-in for the Sendbird Chat SDK's GroupChannel (the SDK is not served by any registry).
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.message.BaseMessage

class GroupChannel internal constructor(url: String) : BaseChannel(url, ChannelType.GROUP) {
    /** The stand-in's group channels are the app's own chats, which no one else can join. */
    val isPublic: Boolean = false

    /**
     * The members other than the sender who have not read message. The stand-in's channels hold no
     * member but the current user, so there is no one left to read it.
     */
    fun getUnreadMemberCount(message: BaseMessage): Int = 0

    /** The members other than the sender whom message has not reached; none, as above. */
    fun getUndeliveredMemberCount(message: BaseMessage): Int = 0

    /** The newest message the channel holds. */
    val lastMessage: BaseMessage? get() = getMessages().maxByOrNull { it.createdAt }

    /**
     * Where this channel sorts against one with the given creation time, last message and name,
     * in the given order and direction: negative before it, positive after it.
     */
    internal fun compareTo(
        createdAt: Long,
        lastMessage: BaseMessage?,
        name: String,
        order: GroupChannelListQueryOrder,
        sortOrder: SortOrder,
    ): Int {
        val ascending = when (order) {
            GroupChannelListQueryOrder.CHRONOLOGICAL -> this.createdAt.compareTo(createdAt)
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE ->
                (this.lastMessage?.createdAt ?: this.createdAt).compareTo(lastMessage?.createdAt ?: createdAt)
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> this.name.compareTo(name)
        }
        return if (sortOrder == SortOrder.ASC) ascending else -ascending
    }

    companion object {
        /** Hands back the channel kept under url; the stand-in keeps one for any url it is asked for. */
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            if (SendbirdChat.getCurrentUser() == null) {
                handler.onResult(null, SendbirdException("Connection must be made.", 800101))
                return
            }
            handler.onResult(SendbirdChat.channel(channelUrl, ChannelType.GROUP) as GroupChannel, null)
        }
    }
}
