/*
 * Posts a high-priority notification on the transactional channel from an
 * AvailabilityNotification. Tapping it opens RootActivity. The channel is registered once, when
 * the notifier is built, and createNotification then builds and posts one notification for each
 * call.
 */
package app.notification2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.PendingIntentFlags
import app.resources.Color2
import app.resources.DrawableIds
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.rest.model.notification.AvailabilityNotification
import notification3.NotificationImportance
import notification3.addNotificationChannel

class AvailabilityNotifier(
    private val app: PorterApplication,
    private val notificationManager: NotificationManager,
    private val getPendingIntentFlag: PendingIntentFlags
) {

    /**
     * Registers the transactional channel that the builder in createNotification names. On Android
     * 8 and later a notification is not shown if its channel does not exist.
     */
    init {
        notificationManager.addNotificationChannel(
            channelId = "com.zenrevan.android.customerapp.transactional",
            name = "Transactional",
            importance = NotificationImportance.ImportanceHigh
        )
    }

    fun createNotification(notification: AvailabilityNotification) {
        val builder = NotificationCompat.Builder(app, "com.zenrevan.android.customerapp.transactional")
            .setSmallIcon(DrawableIds.ic_stat_notification)
            .setColor(ContextCompat.getColor(app, Color2.blue))
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        // CLEAR_TOP with SINGLE_TOP brings an existing RootActivity to the front and delivers this
        // intent to it, instead of stacking a new copy.
        val availabilityIntent = Intent(app, RootActivity::class.java)
        availabilityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        availabilityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // The fixed action marks the intent as coming from a notification tap.
        availabilityIntent.action = "ACTION_NOTIFICATION_TAP"
        // Using messageId as the request code keeps each notification's tap intent separate.
        val availabilityPendingIntent =
            PendingIntent.getActivity(
                app,
                notification.messageId,
                availabilityIntent,
                getPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT, false)
            )
        val availabilityNotification = builder.setContentIntent(availabilityPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()

        // The messageId is also the notification id, so a second notification with the same
        // messageId replaces the first one in the tray.
        notificationManager.notify(notification.messageId, availabilityNotification)
    }
}
