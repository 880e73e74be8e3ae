// Stand-in for the Sendbird Chat SDK's SendbirdPushHandler (the SDK is not served by any registry).
package com.sendbird.android.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

abstract class SendbirdPushHandler {
    abstract fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)
}
