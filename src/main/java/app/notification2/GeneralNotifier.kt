/*
 * Posts general notifications by passing them to BaseNotifier's createSimpleNotification. It
 * supplies BaseNotifier with the general channel id, a fixed notification id and the general
 * tracker, and registers the "General" channel when the notifier is built.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import app.common2.JsonSerializer
import app.notification.PendingIntentFlags
import app.notification.tracker.GeneralNotificationTracker
import com.zenrevan.android.customerapp.rest.model.notification.GeneralNotification
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance

class GeneralNotifier(
    context: Context,
    generalNotificationTracker: GeneralNotificationTracker,
    objectMapper: JsonSerializer,
    notificationManager: NotificationManager,
    getPendingIntentFlag: PendingIntentFlags,
    coroutineScope: CoroutineScope
) : BaseNotifier(context, generalNotificationTracker, objectMapper, notificationManager, getPendingIntentFlag, coroutineScope) {
    override val channelId = "com.zenrevan.android.customerapp.general"
    /**
     * A fixed id, unlike the per-message ids in the other notifiers. It differs from
     * MarketingNotifier's 99001.
     */
    override val notificationId = 99004

    /**
     * Registers the channel through BaseNotifier's helper, using the channelId override above.
     */
    init {
        addNotificationChannel(
            channelId,
            "General",
            NotificationImportance.ImportanceHigh
        )
    }

    fun createNotification(notification: GeneralNotification) {
        createSimpleNotification(notification)
    }
}
