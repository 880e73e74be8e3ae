/*
 * Collects the overall notification permission and each registered channel's enabled state into
 * one NotificationRequest, and sends it through NotificationPermissionService when invoked.
 */
package notification2

import android.content.Context
import app.notification4.NotificationTag
import app.notifications2.NotificationPermissionService
import app.notifications2.notificationManager
import `in`.porter.customerapp.shared.notification.data.http.NotificationRequest
import notification3.checkNotificationEnabled

class NotificationPermissionUploader(
    private val context: Context,
    private val service: NotificationPermissionService
) : NotificationTag {

    suspend fun getNotificationRequest(): NotificationRequest {
        val permissionEnabled = checkNotificationEnabled(context, null)
        val system = context.notificationManager
        // Adds one ChannelPermission for each channel in the system's list, in that order; if
        // there are no channels, the request carries an empty list.
        val channelRequests = system.notificationChannels.map {
            NotificationRequest.ChannelPermission(
                channelId = it.id,
                isEnabled = checkNotificationEnabled(context, it.id)
            )
        }
        return NotificationRequest(
            notificationPermission = permissionEnabled,
            channelPermissions = channelRequests
        )
    }

    /**
     * Builds a fresh request on each call, so the current settings are read every time, and then
     * passes it to the service.
     */
    suspend operator fun invoke() {
        val request = getNotificationRequest()
        service.sendNotificationPermissions(request)
    }
}
