/*
 * Records a notification lifecycle event in three ways: an event sent directly to the AWS
 * analytics wrapper, a network call to the notification event tracker and a named analytics event
 * tagged with the subclass's notificationType. Subclasses only supply notificationType. The
 * network call runs on the tracker's own supervisor scope, so a failed request goes to the
 * exception handler without cancelling later tracking calls.
 */
package app.notification.tracker

import analytics2.AnalyticsTracker
import app.common2.Logger2
import app.coroutines.DispatcherProvider
import app.logger2.logger
import app.logging6.LoggerFactory
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import fcm.tracking.NotificationEventTracker
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class SimpleNotificationTracker(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val dalraNiaService: NotificationEventTracker,
    private val analyticsManager: AnalyticsTracker,
    private val customerWrapper: CustomerWrapper
) : CoroutineScope {
    companion object {
        private val LOG_TAG = "AppLog.CustomerApp." + SimpleNotificationTracker::class.java.simpleName
        private val logger: Logger2 =
            LoggerFactory.create(SimpleNotificationTracker::class.java)
    }

    private val scope = CoroutineScope(Dispatchers.Default + coroutineExceptionHandler + SupervisorJob())
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    abstract val notificationType: String

    fun track(messageId: Int, eventType: DalraNiaRequest.EventType) {
        // Nothing is recorded on any of the three paths when the customer is not authenticated.
        if (customerWrapper.customerAuth == null) {
            logger.info("Customer unauthorized")
            return
        }
        val awsAttributes = mapOf("message_id" to messageId, "notification_event_type" to eventType)
        analyticsManager.awsWrapper.recordEvent("Notification", awsAttributes, null)
        val dalraNiaRequest = DalraNiaRequest(messageId, "", eventType)

        // This is fire-and-forget: track returns before the request completes, and the success log
        // runs only if trackNotificationEvents returns without throwing.
        launch(DispatcherProvider.ioDispatcher) {
            dalraNiaService.trackNotificationEvents(dalraNiaRequest)
            this.logger().info(message = { "Notification tracked" }, tag = "SimpleNotificationTracker")
        }

        // The when covers every event type, so CLICKED, for example, becomes
        // app_notification_clicked.
        val event = when (eventType) {
            DalraNiaRequest.EventType.DISPLAYED -> "app_notification_displayed"
            DalraNiaRequest.EventType.CLICKED -> "app_notification_clicked"
            DalraNiaRequest.EventType.DISCARDED -> "app_notification_discarded"
            DalraNiaRequest.EventType.EXPIRED -> "app_notification_expired"
        }

        analyticsManager.recordEventKt(
            event, mapOf("type" to notificationType, "message_id" to messageId), null, LOG_TAG
        )
    }
}
