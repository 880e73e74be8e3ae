package notification3

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import notificationservices.getNotificationManager

@RequiresApi(Build.VERSION_CODES.O)
fun isNotificationChannelAdded(context: Context, channelId: String): Boolean {
  // Returns true on the first channel whose id matches.
  getNotificationManager(context).notificationChannels.forEach {
    if (it.id == channelId) return true
  }
  return false
}
