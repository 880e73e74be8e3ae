/*
 * Sets a message's status icon on an ImageView by mapping its sending status to a tinted drawable.
 * Only succeeded messages consult the channel's unread and undelivered counts, through
 * getReadReceiptStatus and the draw helpers.
 */
package app.chat.receipts

import android.widget.ImageView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.R
import com.sendbird.uikit.utils.DrawableUtils

internal fun ImageView.drawStatus(message: BaseMessage, groupChannel: GroupChannel) {
    when (message.sendingStatus) {
        SendingStatus.PENDING -> {
            setImageDrawable(DrawableUtils.setTintList(context, R.drawable.sb_message_progress, R.color.primary_300))
        }
        SendingStatus.FAILED, SendingStatus.CANCELED ->  {
            setImageDrawable(DrawableUtils.setTintList(context, R.drawable.icon_error, R.color.error_300))
        }
        SendingStatus.SUCCEEDED -> {
            when (getReadReceiptStatus(message, groupChannel)) {
                MessageStatus.SENT -> drawSent()
                MessageStatus.DELIVERED -> drawDelivered()
                MessageStatus.READ -> drawRead()
            }
        }
        // No drawable is set for these statuses, so the view keeps whatever image it already
        // showed.
        SendingStatus.NONE, SendingStatus.SCHEDULED -> {
            // do nothing
        }
    }
}
