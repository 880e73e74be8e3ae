// Stand-in for the Sendbird UIKit's MessageListAdapter of a group channel (the UIKit is not served by
// any registry).
package com.sendbird.uikit.activities.adapter

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.model.MessageListUIParams

open class MessageListAdapter @JvmOverloads constructor(
    channel: GroupChannel?,
    useMessageGroupUI: Boolean = true,
) : BaseMessageListAdapter(channel, MessageListUIParams())
