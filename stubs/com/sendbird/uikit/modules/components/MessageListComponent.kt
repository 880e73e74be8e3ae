// Stand-in for the Sendbird UIKit's MessageListComponent (the UIKit is not served by any registry):
// the channel screen's message list, shown through its adapter.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter
import com.sendbird.uikit.activities.adapter.MessageListAdapter

open class MessageListComponent {
    private var recyclerView: RecyclerView? = null
    private var channel: BaseChannel? = null
    private var messages: List<BaseMessage> = emptyList()

    var adapter: BaseMessageListAdapter = MessageListAdapter(null)
        set(value) {
            field = value
            recyclerView?.adapter = value
            channel?.let { value.setItems(it, messages) }
        }

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View =
        RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            recyclerView = it
        }

    open fun notifyDataSetChanged(channel: BaseChannel, messages: List<BaseMessage>) {
        this.channel = channel
        this.messages = messages
        adapter.setItems(channel, messages)
    }
}
