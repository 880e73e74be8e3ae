// Stand-in for the Sendbird Chat SDK's OpenChannelsCallbackHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException

fun interface OpenChannelsCallbackHandler {
    fun onResult(channels: List<OpenChannel>?, e: SendbirdException?)
}
