// Stand-in for the Sendbird UIKit's GroupChannelMessageViewHolder (the UIKit is not served by any
// registry): a message row of a group channel, which may show reactions.
package com.sendbird.uikit.activities.viewholder

import android.view.View
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

abstract class GroupChannelMessageViewHolder(itemView: View) : MessageViewHolder(itemView) {
    open fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        itemClickListener: OnItemClickListener<String>?,
        itemLongClickListener: OnItemLongClickListener<String>?,
        clickListener: View.OnClickListener?,
    ) {}
}
