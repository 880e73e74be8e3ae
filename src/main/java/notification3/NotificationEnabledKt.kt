/*
 * Checks per channel when a registered channel id is given, and otherwise checks whether
 * notifications are enabled for the whole app.
 */
package notification3

import android.content.Context
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import app.notifications2.notificationManager

fun checkNotificationEnabled(context: Context, channelId: String?): Boolean {
  val enabled = if (channelId != null && isNotificationChannelAdded(context, channelId)) {
    val channel = context.notificationManager.getNotificationChannel(channelId)
    // A null lookup counts as enabled, and only IMPORTANCE_NONE means the channel is disabled.
    channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
  } else {
    // A null or unregistered channel id falls back to this app-level setting.
    NotificationManagerCompat.from(context).areNotificationsEnabled()
  }
  return enabled
}
