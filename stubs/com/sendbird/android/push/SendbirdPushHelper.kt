// Stand-in for the Sendbird Chat SDK's SendbirdPushHelper (the SDK is not served by any registry):
// it keeps the app's push handler.
package com.sendbird.android.push

object SendbirdPushHelper {
    @Volatile
    private var handler: SendbirdPushHandler? = null

    @JvmStatic
    fun registerPushHandler(handler: SendbirdPushHandler) {
        this.handler = handler
    }
}
