// Stand-in for the Sendbird Chat SDK's GroupChannel (the SDK is not served by any registry).
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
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
