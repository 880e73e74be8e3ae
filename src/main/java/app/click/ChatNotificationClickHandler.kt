/*
 * Forwards events from chat notification items to a ChatNotificationListComponent: template
 * actions go to its onMessageTemplateActionClicked, and clicks and long clicks go to the listeners
 * the component holds.
 */
package app.click

import android.view.View
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent
import com.sendbird.uikit.model.Action

internal class ChatNotificationClickHandler(
  private val component: ChatNotificationListComponent
) : OnNotificationTemplateActionHandler, OnItemClickListener<BaseMessage>, OnItemLongClickListener<BaseMessage> {
  override fun onHandleAction(view: View, action: Action, message: BaseMessage) {
    component.onMessageTemplateActionClicked(view, action, message)
  }

  override fun onItemClick(view: View, position: Int, message: BaseMessage) {
    // The listener is read when each click arrives, so one set later still gets events; with none
    // set, the click is dropped.
    component.onItemClickListener?.onItemClick(view, position, message)
  }

  override fun onItemLongClick(view: View, position: Int, message: BaseMessage) {
    component.onItemLongClickListener?.onItemLongClick(view, position, message)
  }
}
