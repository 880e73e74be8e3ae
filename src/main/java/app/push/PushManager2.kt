/*
 * Construction sets up the notification channels, so each new instance repeats that setup. The
 * other public calls hand the incoming payload, the permission result or the FCM token to the
 * MoEngage helpers along with the application context. Deep links reach the shared stream only
 * after registerListener has been called.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.push.PushMessageListener

// Wires MoEngage push: notification channels, tokens, permissions, and forwarding of notification deep links
class PushManager2(
    private val context: Application,
    private val mutableNotificationDeeplinkStream: MutableNotificationDeeplinkStream,
) {
    companion object {}
    init {
        MoEPushHelper.getInstance().setUpNotificationChannels(context)
    }

    fun handleNotification(data: Bundle) {
        MoEFireBaseHelper.getInstance().passPushPayload(context, data)
    }

    /**
     * Each call registers a new listener object.
     */
    fun registerListener() {
        MoEPushHelper.getInstance().registerMessageListener(
            NotificationClickListener()
        )
    }

    fun updatePushPermission(isEnabled: Boolean) {
        MoEPushHelper.getInstance().pushPermissionResponse(context, isEnabled)
    }

    fun uploadFCMToken(token: String) {
        MoEFireBaseHelper.getInstance().passPushToken(context, token)
    }

    private inner class NotificationClickListener : PushMessageListener() {
        override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
            // A click payload carrying a gcm_webUrl string is published to the stream, and the
            // default click handling is skipped.
            payload.getString("gcm_webUrl")?.let { deeplink ->
                mutableNotificationDeeplinkStream.update(deeplink)
                // This is a non-local return from onNotificationClick, which works because let is
                // inline, so the super call below never runs for such clicks.
                return true
            }
            return super.onNotificationClick(activity, payload)
        }
    }
}
