// Stand-in for the Sendbird SDK's message collection handlers (the SDK is not served by any
// registry): what a message collection tells its handler about the messages and the channel it
// holds; a group channel's collection and a feed channel's notification collection each have theirs.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseChannelContext
import com.sendbird.android.collection.BaseMessageContext
import com.sendbird.android.collection.FeedChannelContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.collection.NotificationContext
import com.sendbird.android.message.BaseMessage

internal interface BaseMessageCollectionHandler<C : BaseChannel, M : BaseMessageContext, X : BaseChannelContext> {
    fun onMessagesAdded(context: M, channel: C, messages: List<BaseMessage>)

    fun onMessagesUpdated(context: M, channel: C, messages: List<BaseMessage>)

    fun onMessagesDeleted(context: M, channel: C, messages: List<BaseMessage>)

    fun onChannelUpdated(context: X, channel: C)

    fun onChannelDeleted(context: X, channelUrl: String)

    fun onHugeGapDetected()
}

internal interface MessageCollectionHandler :
    BaseMessageCollectionHandler<GroupChannel, MessageContext, GroupChannelContext>

internal interface NotificationCollectionHandler :
    BaseMessageCollectionHandler<FeedChannel, NotificationContext, FeedChannelContext>
