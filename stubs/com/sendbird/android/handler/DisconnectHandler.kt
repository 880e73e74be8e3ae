// Stand-in for the Sendbird Chat SDK's DisconnectHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

fun interface DisconnectHandler {
    fun onDisconnected()
}
