// Stand-in for the Sendbird UIKit's ChannelHeaderComponent (the UIKit is not served by any registry):
// the channel screen's title bar, by default a line of text with the channel's name.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sendbird.android.channel.GroupChannel

open class ChannelHeaderComponent {
    private var title: TextView? = null
    private var leftButtonClickListener: View.OnClickListener? = null

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View =
        TextView(context).also { title = it; it.setOnClickListener { view -> onLeftButtonClicked(view) } }

    fun setOnLeftButtonClickListener(listener: View.OnClickListener?) {
        leftButtonClickListener = listener
    }

    open fun onLeftButtonClicked(view: View) {
        leftButtonClickListener?.onClick(view)
    }

    open fun notifyChannelChanged(channel: GroupChannel) {
        title?.text = channel.name.ifEmpty { channel.url }
    }

    open fun notifyHeaderDescriptionChanged(description: String?) {}
}
