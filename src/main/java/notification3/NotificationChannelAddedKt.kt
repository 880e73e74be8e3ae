/*
 * Scans the notification manager's channels and reports whether one has exactly this id; it
 * requires API 26, where notification channels exist.
 */
package notification3

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.notifications2.notificationManager

@RequiresApi(Build.VERSION_CODES.O)
fun isNotificationChannelAdded(context: Context, channelId: String): Boolean {
  context.notificationManager.notificationChannels.forEach {
    if (it.id == channelId) return true
  }
  return false
}
