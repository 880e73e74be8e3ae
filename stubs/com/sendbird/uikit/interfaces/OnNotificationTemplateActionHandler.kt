// Stand-in for the Sendbird UIKit's OnNotificationTemplateActionHandler (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import android.view.View
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.Action

fun interface OnNotificationTemplateActionHandler {
    fun onHandleAction(view: View, action: Action, message: BaseMessage)
}
