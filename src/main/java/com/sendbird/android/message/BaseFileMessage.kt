/*
 * Abstract base for file messages that adds no members and only passes its two construction paths
 * to BaseMessage. One path builds from a JsonObject. The other builds from a channel, request ID,
 * creation time, sender and sending status.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.Sender

public abstract class BaseFileMessage internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
    BaseMessage(context, channelManager, obj) {

    /**
     * Being protected, this field-by-field path is open only to subclasses.
     */
    protected constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender,
        status: SendingStatus
    ) : super(context, channelManager, channel, requestId, createdAt, sender, status)
}
