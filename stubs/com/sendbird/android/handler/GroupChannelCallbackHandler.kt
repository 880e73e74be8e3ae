// Stand-in for the Sendbird Chat SDK's GroupChannelCallbackHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}
