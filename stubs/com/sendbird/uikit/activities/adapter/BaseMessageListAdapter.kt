// Stand-in for the Sendbird UIKit's BaseMessageListAdapter (the UIKit is not served by any registry):
// the message list of a channel. By default each message is a line "sender: text", its view type
// telling the user's own messages from the others'.
package com.sendbird.uikit.activities.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.MessageUtils

abstract class BaseMessageListAdapter(
    channel: BaseChannel?,
    private val params: MessageListUIParams = MessageListUIParams(),
) : RecyclerView.Adapter<MessageViewHolder>() {

    var channel: BaseChannel? = channel
        private set

    private var items: List<BaseMessage> = emptyList()

    fun setItems(channel: BaseChannel, messages: List<BaseMessage>) {
        this.channel = channel
        items = messages.toList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseMessage = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (MessageUtils.isMine(getItem(position))) VIEW_TYPE_MY_MESSAGE else VIEW_TYPE_OTHER_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = TextMessageViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val current = channel ?: return
        holder.bind(current, getItem(position), params)
    }

    private class TextMessageViewHolder(private val text: TextView) : MessageViewHolder(text) {
        override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
            val sender = message.sender?.nickname?.ifEmpty { null } ?: message.sender?.userId.orEmpty()
            text.text = "$sender: ${message.message}"
        }
    }

    companion object {
        const val VIEW_TYPE_MY_MESSAGE = 0
        const val VIEW_TYPE_OTHER_MESSAGE = 1
    }
}
