// Stand-in for the Sendbird UIKit's MessageListComponent (the UIKit is not served by any registry):
// the channel screen's message list; by default each message shows as "sender: text".
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.message.BaseMessage

open class MessageListComponent {
    private var recyclerView: RecyclerView? = null
    private var messages: List<BaseMessage> = emptyList()
    private val defaultAdapter = DefaultAdapter()

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            recyclerView?.adapter = value ?: defaultAdapter
        }

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View =
        RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter ?: defaultAdapter
            recyclerView = it
        }

    open fun notifyDataSetChanged(messages: List<BaseMessage>) {
        this.messages = messages
        defaultAdapter.notifyDataSetChanged()
        adapter?.notifyDataSetChanged()
    }

    private inner class DefaultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun getItemCount(): Int = messages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            (holder.itemView as TextView).text = (message.sender?.nickname?.ifEmpty { null } ?: message.sender?.userId ?: "") + ": " + message.message
        }
    }
}
