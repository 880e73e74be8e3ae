/*
 * Registers a high-importance Profile channel on creation and passes ProfileNotification objects
 * straight to BaseNotifier's posting methods.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import app.common2.JsonSerializer
import app.notification.PendingIntentFlags
import app.notification.tracker.ProfileNotificationTracker
import com.zenrevan.android.customerapp.rest.model.notification.ProfileNotification
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance

// 个人资料通知
class ProfileNotifier(
  context: Context,
  profileNotificationTracker: ProfileNotificationTracker,
  objectMapper: JsonSerializer,
  notificationManager: NotificationManager,
  getPendingIntentFlag: PendingIntentFlags,
  coroutineScope: CoroutineScope
) : BaseNotifier(
  context,
  profileNotificationTracker,
  objectMapper,
  notificationManager,
  getPendingIntentFlag,
  coroutineScope
) {
  override val channelId: String = "com.zenrevan.android.customerapp.profile"
  /**
   * Every profile notification shares this fixed id, so a newer one replaces the one already
   * shown.
   */
  override val notificationId: Int = 99002

  /**
   * This block runs after the two property initializers above, so channelId is already set here;
   * moving it above them would read channelId before it is assigned.
   */
  init {
    addNotificationChannel(
      channelId,
      "Profile",
      NotificationImportance.ImportanceHigh
    )
  }

  // 通知类型：个人类型
  fun createNotification(notification: ProfileNotification) {
    createSimpleNotification(notification)
  }

  fun createNotificationWithImage(notification: ProfileNotification, imagePath: String?) {
    createSimpleNotificationWithImage(notification, imagePath)
  }
}
