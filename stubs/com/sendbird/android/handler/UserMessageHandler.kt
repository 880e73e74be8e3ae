// Stand-in for the Sendbird Chat SDK's UserMessageHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UserMessage

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}
