/*
 * Extends the Sendbird UIKit message list adapter so that user messages whose custom type is
 * "contact" get their own sender or receiver rows, while every other message is handled by the
 * base adapter. getItemViewType chooses one of two private view-type codes from the custom type
 * and from whether the message is the current user's. onCreateViewHolder turns those codes into
 * inflated holders and passes the phone-call callback to both.
 */
package app.chat.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.message.ContactMessageViewHolder
import app.chat.message.GroupMessageViewHolder
import app.resources3.R
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.utils.MessageUtils

/**
 * These codes are produced only by getItemViewType below and read only by onCreateViewHolder, so
 * both methods must change together.
 */
private const val CONTACT_MESSAGE_RECEIVED = 1004
private const val CONTACT_MESSAGE_SENT = 1003

internal class ContactMessageAdapter(
    private val groupChannel: GroupChannel,
    isOnlyReplyToChannel: Boolean,
    private val callPhone: (String) -> Unit,
) : MessageListAdapter(
    groupChannel,
    isOnlyReplyToChannel,
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val callPhoneLocal = callPhone
        return when (viewType) {
            CONTACT_MESSAGE_RECEIVED -> {
                ContactMessageViewHolder(
                    inflater.inflate(R.layout.item_contact_message_receiver, parent, false),
                    callPhoneLocal,
                )
            }

            CONTACT_MESSAGE_SENT -> {
                // Sent contact messages use GroupMessageViewHolder, which also gets the channel;
                // received ones use ContactMessageViewHolder without it.
                GroupMessageViewHolder(
                    inflater.inflate(R.layout.item_contact_message_sender, parent, false),
                    callPhoneLocal,
                    groupChannel,
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {

        private const val CONTACT_CUSTOM_TYPE = "contact"
    }

    override fun getItemViewType(position: Int): Int = getItem(position).let { thisMessage ->
        val customType = thisMessage.customType
        // A message qualifies only when its custom type equals "contact" and it is a UserMessage;
        // any other message class with that type still goes to super.
        if (!TextUtils.isEmpty(customType) &&
            customType == CONTACT_CUSTOM_TYPE &&
            thisMessage is UserMessage
        ) {
            // MessageUtils.isMine decides between the sender layout and the receiver layout.
            if (MessageUtils.isMine(thisMessage)) CONTACT_MESSAGE_SENT else CONTACT_MESSAGE_RECEIVED
        } else {
            super.getItemViewType(position)
        }
    }
}
