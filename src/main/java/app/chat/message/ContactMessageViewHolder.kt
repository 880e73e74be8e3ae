package app.chat.message

import android.text.format.DateUtils
import android.view.View
import app.insets.visibility
import app.ui.binding.ContactMessageBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.model.MessageListUIParams

/**
 * A contact card received from the other party: the sender's name, the sent time and the shared
 * contact, whose call button dials its number.
 */
internal class ContactMessageViewHolder(
    itemView: View,
    private val callPhone: (String) -> Unit,
) : GroupChannelMessageViewHolder(itemView) {
    private val binding = lazy { ContactMessageBinding.bind(itemView) }

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        val context = itemView.context
        val isSucceeded = message.sendingStatus == SendingStatus.SUCCEEDED
        val messageTime = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
        // The text is "name,number", as the contact share sends it.
        val vCard = listOf(message.message.substringBeforeLast(","), message.message.substringAfterLast(",", ""))
        binding.value.apply {
            tvNickname.text = message.sender?.nickname.orEmpty()
            tvSentAt.text = messageTime
            tvSentAt.visibility(isSucceeded)
            contactView.apply {
                tvContactName.text = vCard[0]
                ivCall.setOnClickListener { callPhone(vCard[1]) }
            }
        }
    }

    override fun getClickableViewMap(): Map<String, View> = mapOf("Chat" to binding.value.cardMessage)
}
