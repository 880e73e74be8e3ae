// Stand-in for the Sendbird UIKit's ChannelModule (the UIKit is not served by any registry): the
// channel screen's parts (header, message list, input), laid out top to bottom.
package com.sendbird.uikit.modules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent

open class ChannelModule(val context: Context) {
    var headerComponent: ChannelHeaderComponent = ChannelHeaderComponent()
    var messageListComponent: MessageListComponent = MessageListComponent()
    var inputComponent: MessageInputComponent = MessageInputComponent()

    val messageInputComponent: MessageInputComponent get() = inputComponent

    open fun onCreateView(context: Context, inflater: LayoutInflater, args: Bundle?): View {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(headerComponent.onCreateView(context, inflater, root, args), LinearLayout.LayoutParams(match, wrap))
        root.addView(messageListComponent.onCreateView(context, inflater, root, args), LinearLayout.LayoutParams(match, 0, 1f))
        root.addView(inputComponent.onCreateView(context, inflater, root, args), LinearLayout.LayoutParams(match, wrap))
        return root
    }
}
