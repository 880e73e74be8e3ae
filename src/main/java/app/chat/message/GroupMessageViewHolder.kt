/*
 * Shows a group chat message as a contact card with a call button. The message text is treated as
 * comma-separated fields. The first field becomes the contact name, and a number parsed from the
 * second field is handed to callPhone. The send status and time are drawn for this message in the
 * given group channel.
 */
package app.chat.message

import android.text.format.DateUtils
import android.view.View
import app.insets.visibility
import app.chat.receipts.drawStatus
import app.ui.binding.StatusMessageBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

internal class GroupMessageViewHolder(
    itemView: View,
    private val callPhone : (String) -> Unit,
    private val groupChannel: GroupChannel
) : GroupChannelMessageViewHolder(itemView) {
    /**
     * The binding is created on first access and then reused for every later bind of this holder.
     */
    private val binding = lazy { StatusMessageBinding.bind(itemView) }

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {

        val context = itemView.context
        // The sent-at time is shown only once the message has been sent successfully.
        val isSucceeded = message.sendingStatus == SendingStatus.SUCCEEDED
        val messageTime = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
        val topPaddingForContentLayout = context.resources.getDimensionPixelSize(R.dimen.sb_size_8)
        val bottomPaddingForContentLayout = context.resources.getDimensionPixelSize(R.dimen.sb_size_8)
        // split always returns at least one element, so vCard[0] exists even for empty text. An
        // empty message shows an empty name.
        val vCard = message.message.split(",")
        binding.value.apply {

            ivStatus.drawStatus(message, groupChannel)

            tvSentAt.text = messageTime
            tvSentAt.visibility(isSucceeded)

            // Adjusts the padding of the message layout.
            messageLayout.setPadding(
                messageLayout.paddingLeft,
                topPaddingForContentLayout,
                messageLayout.paddingRight,
                bottomPaddingForContentLayout
            )

            viewContact.apply {
                // For "Ana,TEL:123", the name is "Ana". On tap, vCard[1] "TEL:123" splits into
                // ["TEL", "123"], so callPhone receives "123".
                tvContactName.text = vCard[0]
                ivCall.setOnClickListener {
                    // The number is parsed only on tap, so text without a comma, colon or
                    // semicolon places no call. Splitting on ":" or ";" means the number
                    // is the second segment, whichever separator comes first.
                    val number = vCard.getOrNull(1)?.split(":", ";")?.getOrNull(1)
                    if (number != null) callPhone(number)
                }
            }
        }
    }

    // Reactions are not shown for this message type.
    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        itemClickListener: OnItemClickListener<String>?,
        itemLongClickListener: OnItemLongClickListener<String>?,
        clickListener: View.OnClickListener?
    ) {
    }

    /**
     * Registers the message card under the key "Chat" as the clickable view.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to binding.value.cardMessage)
    }
}
