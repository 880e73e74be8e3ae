// Stand-in for the Sendbird Chat SDK's UserMessage (the SDK is not served by any registry).
package com.sendbird.android.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.user.User

class UserMessage internal constructor(
    messageId: Long,
    channelUrl: String,
    channelType: ChannelType,
    sender: User?,
    message: String,
    customType: String?,
    createdAt: Long,
) : BaseMessage(messageId, channelUrl, channelType, sender, message, customType, createdAt)
