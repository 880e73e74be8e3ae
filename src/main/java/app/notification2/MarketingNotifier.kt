/*
 * Posts marketing notifications on the promotional channel, with or without an image, by passing
 * them to BaseNotifier's simple-notification methods. It supplies the promotional channel id, the
 * fixed notification id 99001 and the marketing tracker, and registers the "Promotional" channel
 * when the notifier is built.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import app.common2.JsonSerializer
import app.notification.PendingIntentFlags
import app.notification.tracker.MarketingNotificationTracker
import com.zenrevan.android.customerapp.rest.model.notification.MarketingNotification
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance

class MarketingNotifier(
    context: Context,
    marketingNotificationTracker: MarketingNotificationTracker,
    objectMapper: JsonSerializer,
    notificationManager: NotificationManager,
    getPendingIntentFlag: PendingIntentFlags,
    coroutineScope: CoroutineScope
) : BaseNotifier(context, marketingNotificationTracker, objectMapper, notificationManager, getPendingIntentFlag, coroutineScope) {
    override val channelId = "com.zenrevan.android.customerapp.promotional"
    /**
     * A fixed id, kept apart from GeneralNotifier's 99004.
     */
    override val notificationId = 99001

    init {
        addNotificationChannel(
            channelId,
            "Promotional",
            NotificationImportance.ImportanceHigh
        )
    }

    fun createNotification(notification: MarketingNotification) {
        createSimpleNotification(notification)
    }

    /**
     * The imageUrl may be null. It is passed unchanged to createSimpleNotificationWithImage, which
     * decides how to handle a missing image.
     */
    fun createNotificationWithImage(notification: MarketingNotification, imageUrl: String?) {
        createSimpleNotificationWithImage(notification, imageUrl)
    }
}
