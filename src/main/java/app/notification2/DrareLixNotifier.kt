/*
 * Posts a DrareLix notification on the transactional channel and attaches two intents. Tapping the
 * notification opens RootActivity with the serialized notification as an extra. Dismissing it
 * sends a broadcast to NotificationDismissReceiver with the serialized notification and a
 * DISCARDED event type. Both intents and the notification id use the notification's messageId.
 */
package app.notification2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common2.JsonSerializer
import app.notification.PendingIntentFlags
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.res.ExceptionRecorder
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import com.zenrevan.android.customerapp.rest.model.notification.DrareLixNotification
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance
import notification3.addNotificationChannel

class DrareLixNotifier(
    private val context: Context,
    private val objectMapper: JsonSerializer,
    private val getPendingIntentFlag: PendingIntentFlags,
    private val notificationManager: NotificationManager,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Registers the same transactional channel id that AvailabilityNotifier uses.
     */
    init {
        notificationManager.addNotificationChannel(
            channelId = "com.zenrevan.android.customerapp.transactional",
            name = "Transactional",
            importance = NotificationImportance.ImportanceHigh
        )
    }

    fun createNotification(notification: DrareLixNotification) {
        val builder = NotificationCompat.Builder(context, "com.zenrevan.android.customerapp.transactional")
            .setSmallIcon(DrawableIds.ic_stat_notification)
            .setColor(ContextCompat.getColor(context, Color2.blue))
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.text))

        // Create Notification Intent
        val notificationIntent = Intent(context, RootActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        notificationIntent.action = "ACTION_NOTIFICATION_TAP"
        // The tap extra uses safeSerializeToString, while the dismiss bundle below uses
        // serializeToString, which can throw.
        notificationIntent.putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))
        val requestCode = notification.messageId
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                notificationIntent,
                getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT, false)
            )

        // Create a notification
        val notificationBuilder = builder
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // If serialization throws a JsonProcessingException, the error is recorded through the
        // coroutine scope and an empty string is stored. The notification is still posted.
        val bundle = Bundle().apply {
            val str = try {
                objectMapper.serializeToString(notification)
            } catch (e: JsonProcessingException) {
                ExceptionRecorder.recordException(coroutineScope, e)
                ""
            }

            putString("NOTIFICATION_OBJ", str)
            // Marks the broadcast so the receiver can tell that the notification was dismissed
            // rather than tapped.
            putString("NOTIFICATION_EVENT_TYPE", DalraNiaRequest.EventType.DISCARDED.toString())
        }

        val discardIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
            putExtras(bundle)
        }
        // This is a broadcast PendingIntent, so it is kept apart from the activity PendingIntent
        // even though both use the same messageId as request code.
        val discardPendingIntent =
            PendingIntent.getBroadcast(
                context.applicationContext,
                notification.messageId,
                discardIntent,
                getPendingIntentFlag(0, false)
            )

        // The delete intent fires when the user swipes the notification away or clears it.
        notificationBuilder.setDeleteIntent(discardPendingIntent)
        notificationManager.notify(notification.messageId, notificationBuilder.build())
    }
}
