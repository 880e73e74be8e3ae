/*
 * Reports order-related notification events, but only for a customer who has auth data. track and
 * trackVicinityEvent wrap the message id and event type in a TrackEvent. They run it only when
 * customerWrapper.customerAuth is non-null; otherwise they log that the customer is unauthorized.
 * Running it records a "Notification" analytics event on the calling thread. It then launches a
 * coroutine on the IO dispatcher that sends a DalraNiaRequest through the order event tracker.
 * These coroutines run in a private scope whose SupervisorJob stops one failed send from
 * cancelling the others, and failures go to the injected exception handler.
 */
package app.notification.tracker

import analytics2.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.logger2.logger as scopeLogger
import app.logging6.LoggerFactory
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import com.zenrevan.android.customerapp.rest.model.Order
import fcm.tracking.OrderNotificationEventTracker
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OrderNotificationTracker constructor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val dalraNiaService: OrderNotificationEventTracker,
    private val analyticsManager: AnalyticsTracker,
    private val customerWrapper: CustomerWrapper
) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Default + coroutineExceptionHandler + SupervisorJob())

    /**
     * Delegating to the private scope gives every launch in this class its Default dispatcher,
     * exception handler and supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {

        private val TAG: String = "ZenreVanLog.CustomerApp." + OrderNotificationTracker::class.java.simpleName
        private val logger = LoggerFactory.factory.create(OrderNotificationTracker::class.java)

        /**
         * Maps each of the four event types to an analytics event name, for example CLICKED to
         * "app_notification_clicked". Because the when is used as an expression, any new enum
         * value needs its own branch.
         */
        fun eventName(type: DalraNiaRequest.EventType): String {
            return when (type) {
                DalraNiaRequest.EventType.DISPLAYED -> "app_notification_displayed"
                DalraNiaRequest.EventType.CLICKED -> "app_notification_clicked"
                DalraNiaRequest.EventType.DISCARDED -> "app_notification_discarded"
                DalraNiaRequest.EventType.EXPIRED -> "app_notification_expired"
            }
        }
    }

    private fun callDalraNiaApi(
        messageId: Int,
        type: DalraNiaRequest.EventType
    ) {
        // The event type goes into the analytics map as the enum value itself, not as the string
        // from eventName.
        val map = mapOf<String, Any>("message_id" to messageId, "notification_event_type" to type)
        analyticsManager.awsWrapper.recordEvent("Notification", map, null)
        val h =
            DalraNiaRequest(messageId, "", type)
        // Replaces the scope's Default dispatcher with the IO dispatcher for this network send
        // only.
        launch(DispatcherProvider.ioDispatcher) {
            dalraNiaService.trackOrderNotificationEvents(h)
            this.scopeLogger().info(
                message = { "Notification tracking event sent" },
                tag = "OrderNotificationTracker"
            )
        }
    }

    fun track(
        messageId: Int,
        eventType: DalraNiaRequest.EventType,
        status: Order.Status
    ) {
        val trackEvent = TrackEvent(messageId, eventType, status)
        // Any non-null customerAuth lets the event through; its contents are not read here.
        customerWrapper.customerAuth?.let {
            trackEvent.invoke()
        } ?: logger.info("Customer unauthorized")
    }

    fun trackVicinityEvent(messageId: Int, eventType: DalraNiaRequest.EventType, vicinityEvent: String) {
        val trackEvent = TrackEvent(messageId, eventType, vicinityEvent)
        customerWrapper.customerAuth?.let {
            trackEvent.invoke()
        } ?: logger.info("Customer unauthorized")
    }

    // Tracking action prepared up front and run only for an authorized customer.
    private inner class TrackEvent(
        private val messageId: Int,
        private val eventType: DalraNiaRequest.EventType,
        private val status: Any
    ) {
        fun invoke() {
            callDalraNiaApi(messageId, eventType)
        }
    }
}
