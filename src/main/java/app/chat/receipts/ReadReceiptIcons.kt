/*
 * Extension helpers that tint done-style icons on an ImageView, plus a classifier that turns a
 * channel's per-message unread and undelivered member counts into a receipt status.
 */
package app.chat.receipts

import android.widget.ImageView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.R
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.utils.DrawableUtils

fun ImageView.drawSent() {
    setImageDrawable(DrawableUtils.setTintList(context, R.drawable.icon_done, SendbirdUIKit.getDefaultThemeMode().monoTintResId))
}

fun ImageView.drawDelivered() {
    setImageDrawable(DrawableUtils.setTintList(context, R.drawable.icon_done_all, SendbirdUIKit.getDefaultThemeMode().monoTintResId))
}

/**
 * Same icon as delivered; only the secondary tint tells read apart from delivered.
 */
fun ImageView.drawRead() {
    setImageDrawable(DrawableUtils.setTintList(context, R.drawable.icon_done_all, SendbirdUIKit.getDefaultThemeMode().secondaryTintResId))
}

fun getReadReceiptStatus(message: BaseMessage, groupChannel: GroupChannel): MessageStatus = when {
    // READ is checked first, so unread 0 with undelivered 0 gives READ, while unread 2 with
    // undelivered 0 gives DELIVERED.
    groupChannel.getUnreadMemberCount(message) == 0 -> MessageStatus.READ
    groupChannel.getUndeliveredMemberCount(message) == 0 -> MessageStatus.DELIVERED
    else -> MessageStatus.SENT
}
