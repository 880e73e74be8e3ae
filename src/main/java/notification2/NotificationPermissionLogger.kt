/*
 * Reports notification settings to analytics when invoked: first one event for the overall
 * permission, checked with a null channel id, then one event for each notification channel the app
 * has registered, using the channel id as its name.
 */
package notification2

import android.content.Context
import app.notification4.Action2
import app.notification4.NotificationAnalytics
import app.notifications2.notificationManager
import notification3.checkNotificationEnabled

class NotificationPermissionLogger(
    private val context: Context,
    private val analytics: NotificationAnalytics
) : Action2 {

    override operator fun invoke() {
        val permissionEnabled = checkNotificationEnabled(context, null)
        analytics.logNotificationPermissionEnabled(permissionEnabled)
        context.notificationManager.notificationChannels.forEach {
            val channelEnabled = checkNotificationEnabled(context, it.id)
            analytics.logNotificationChannelEnabled(
                enabled = channelEnabled,
                channelName = it.id
            )
        }
    }
}
