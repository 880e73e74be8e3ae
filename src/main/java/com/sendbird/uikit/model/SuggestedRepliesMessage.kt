/*
 * Wraps an anchor message as a customizable message timed one unit after it, with message and
 * request ids derived from the anchor's values.
 */
package com.sendbird.uikit.model

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.CustomizableMessage

internal class SuggestedRepliesMessage(val anchor: BaseMessage) : CustomizableMessage(
    chatChannelUrl = anchor.channelUrl,
    messageId = (anchor.createdAt + anchor.messageId),
    createdAt = anchor.createdAt + 1,
) {
    override val requestId: String
        get() = anchor.requestId + createdAt
}
