// Stand-in for the Sendbird UIKit's MessageViewHolder (the UIKit is not served by any registry): one
// row of the message list.
package com.sendbird.uikit.activities.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams

abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams)

    /** The views of the row that take clicks, by name. */
    open fun getClickableViewMap(): Map<String, View> = emptyMap()
}
