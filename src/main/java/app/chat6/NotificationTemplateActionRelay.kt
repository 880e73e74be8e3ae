/*
 * Adapts a message-template action handler to the notification template handler interface, passing
 * each view, action and message on unchanged.
 */
package app.chat6

import android.view.View
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
import com.sendbird.uikit.model.Action

class NotificationTemplateActionRelay(
    private val handler: OnMessageTemplateActionHandler?,
    private val kind: Int
) :
    OnNotificationTemplateActionHandler {
    override fun onHandleAction(view: View, action: Action, message: BaseMessage) {
        when (this.kind) {
            // Both kind branches make the same call; with a null handler the action is dropped
            // without error.
            0 -> handler?.onHandleAction(view, action, message)
            else -> handler?.onHandleAction(view, action, message)
        }
    }

}
