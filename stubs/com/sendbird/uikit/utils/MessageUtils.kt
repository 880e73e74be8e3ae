// Stand-in for the Sendbird UIKit's MessageUtils (the UIKit is not served by any registry).
package com.sendbird.uikit.utils

import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage

object MessageUtils {
    /** Whether the signed-in user sent the message. */
    @JvmStatic
    fun isMine(message: BaseMessage?): Boolean {
        val me = SendbirdChat.getCurrentUser() ?: return false
        return message?.sender?.userId == me.userId
    }
}
