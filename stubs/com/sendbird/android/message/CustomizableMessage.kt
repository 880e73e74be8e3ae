// Stand-in for the Sendbird Chat SDK's CustomizableMessage (the SDK is not served by any registry):
// a message the app builds itself for a channel, with no sender or text; requestId stays open
// (from BaseMessage) for subclasses to override.
package com.sendbird.android.message

import com.sendbird.android.channel.ChannelType

open class CustomizableMessage(
    chatChannelUrl: String,
    messageId: Long,
    createdAt: Long,
) : BaseMessage(messageId, chatChannelUrl, ChannelType.GROUP, null, "", null, createdAt)
