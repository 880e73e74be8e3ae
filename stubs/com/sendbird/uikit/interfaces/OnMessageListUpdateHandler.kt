// Stand-in for the Sendbird UIKit's OnMessageListUpdateHandler (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import com.sendbird.android.message.BaseMessage

fun interface OnMessageListUpdateHandler {
    fun onListUpdated(list: List<BaseMessage>?)
}
