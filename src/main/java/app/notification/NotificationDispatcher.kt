/*
 * Routes an incoming push payload to every handler whose canHandleNotification accepts it.
 * Handlers are asked in the listed order, and all that accept handle the same Bundle, so more than
 * one may act.
 */
package app.notification

import android.os.Bundle
import app.moengage2.MoEngagePushNotificationVendor
import app.notification.vendor.PorterNotificationVendor
import app.notification.vendor.NotificationHandler
import app.notification3.SendbirdPushNotificationHandler

class NotificationDispatcher(
    porterNotificationHandler: PorterNotificationVendor,
    sendbirdNotificationVendor: SendbirdPushNotificationHandler,
    moEngageNotificationVendor: MoEngagePushNotificationVendor
) {

    private val handlers = listOf<NotificationHandler>(
        porterNotificationHandler,
        sendbirdNotificationVendor,
        moEngageNotificationVendor
    )

    fun handleNotification(data: Bundle) {
        handlers
            .filter { it.canHandleNotification(data) }
            .forEach {
                    it.handleNotification(data)
            }
    }

}
