// Stand-in for the Sendbird Chat SDK's RemoveFailedMessagesHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface RemoveFailedMessagesHandler {
    fun onResult(requestIds: List<String>?, e: SendbirdException?)
}
