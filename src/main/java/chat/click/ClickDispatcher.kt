/*
 * Routes view clicks to one of several chat UI handlers, chosen by an integer type code given at
 * construction. The three untyped fields hold a handler's receiver and two arguments, and each
 * branch casts them back to the types that branch expects, so a type code paired with the wrong
 * arguments fails with a ClassCastException only when the view is clicked. The file-level
 * suppression lets these branches call library members that are otherwise not visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.click

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.ixtelin.androidsdk.plugins.realtimeui.u.b_2
import com.ixtelin.androidsdk.plugins.realtimeui.w.l_2
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.Form
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.fragments.BaseMessageListFragment
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
import com.sendbird.uikit.internal.model.template_messages.ActionData
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView
import com.sendbird.uikit.internal.ui.viewholders.FormMessageViewHolder
import com.sendbird.uikit.model.Action

/**
 * arg1 is always the receiver; what arg3 and arg2 must hold depends on the type code.
 */
class ClickDispatcher(val arg1: Any, val type: Int, val arg3: Any, val arg2: Any) :
    View.OnClickListener {

    /**
     * Builds a type-4 dispatcher with the text in arg2 and the message in arg3, which is the order
     * branch 4 reads them in.
     */
    constructor(voiceMessageView: VoiceMessageView, text: String, message: FileMessage) :
        this(voiceMessageView, 4, message, text)

    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val adapter = this.arg1 as BaseMessageListAdapter
                val viewHolder = this.arg3 as MessageViewHolder
                val minputtext5NotifyItemChanged = this.arg2 as String
                BaseMessageListAdapter.c(adapter, viewHolder, minputtext5NotifyItemChanged, view)
            }

            1 -> {
                val openChannelMessageListAdapter = this.arg1 as OpenChannelMessageListAdapter
                val holder = this.arg3 as MessageViewHolder
                val channelUrl = this.arg2 as String
                OpenChannelMessageListAdapter.d(openChannelMessageListAdapter, holder, channelUrl, view)
            }

            2 -> {
                val fragment = this.arg1 as BaseMessageListFragment
                (this.arg3 as AlertDialog).dismiss()
                fragment.showEmojiListDialog(this.arg2 as BaseMessage)
            }

            // The stored ActionData is converted into an Action before being passed, with the
            // clicked view and the message, to the handler.
            3 -> {
                (this.arg1 as OnNotificationTemplateActionHandler).onHandleAction(
                    view,
                    Action.from(this.arg3 as ActionData),
                    this.arg2 as BaseMessage
                )
            }

            4 -> {
                VoiceMessageView.a(
                    this.arg1 as VoiceMessageView, this.arg2 as String, this.arg3 as FileMessage
                )
            }

            5 -> {
                FormMessageViewHolder.a(this.arg1 as FormMessageViewHolder, this.arg3 as BaseMessage, this.arg2 as Form)
            }

            else -> {
                // Receives every type code other than 0 to 5, so arg3 and arg2 must then hold an
                // l_2 and an Activity.
                b_2.b(
                    this.arg1 as b_2,
                    (this.arg3 as l_2),
                    this.arg2 as Activity,
                    view,
                )
            }
        }
    }
}
