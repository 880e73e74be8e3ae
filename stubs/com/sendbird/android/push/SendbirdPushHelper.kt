// Stand-in for the Sendbird Chat SDK's SendbirdPushHelper (the SDK is not served by any registry):
// it keeps the app's push handler and hands it the chat pushes given to it.
package com.sendbird.android.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object SendbirdPushHelper {
    @Volatile
    private var handler: SendbirdPushHandler? = null

    @JvmStatic
    fun registerPushHandler(handler: SendbirdPushHandler) {
        this.handler = handler
    }

    @JvmStatic
    fun unregisterPushHandler() {
        handler = null
    }

    @JvmStatic
    fun isRegistered(): Boolean = handler != null

    /** Hands a Sendbird push to the registered handler; false when it is no Sendbird push or none is registered. */
    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        val current = handler ?: return false
        if (!remoteMessage.data.containsKey("sendbird")) return false
        current.onMessageReceived(context, remoteMessage)
        return true
    }
}
