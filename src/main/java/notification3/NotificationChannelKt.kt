/*
 * Registers a notification channel on this manager unless a channel with the same id is already
 * listed.
 */
package notification3

import android.app.NotificationChannel
import android.app.NotificationManager
import app.logger2.logger

fun NotificationManager.addNotificationChannel(
  channelId: String,
  name: String,
  importance: NotificationImportance
) {
  try {
    notificationChannels.forEach {
      // This returns from addNotificationChannel itself, not only from the lambda, so an existing
      // channel is never recreated.
      if (it.id == channelId) return
    }
  } catch (e: NullPointerException) {
    logger().error(e, message = { "Unable to read notification channels" }, tag = "NotificationManager")
  }
  // Only ImportanceHigh is handled here, and any other value creates nothing.
  when (importance) {
    NotificationImportance.ImportanceHigh ->
      createNotificationChannel(
        NotificationChannel(
          channelId,
          name, NotificationManager.IMPORTANCE_HIGH
        )
      )
  }
}
