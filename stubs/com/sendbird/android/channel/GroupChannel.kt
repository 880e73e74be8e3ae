// Stand-in for the Sendbird Chat SDK's GroupChannel (the SDK is not served by any registry).
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler

class GroupChannel internal constructor(url: String) : BaseChannel(url, ChannelType.GROUP) {
    /** The stand-in's group channels are the app's own chats, which no one else can join. */
    val isPublic: Boolean = false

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
