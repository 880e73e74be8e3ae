/*
 * Configures SimpleNotificationTracker for the "marketing" notification type. It passes the
 * exception handler, event tracker, analytics tracker and customer wrapper unchanged to the
 * superclass constructor.
 */
package app.notification.tracker

import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import fcm.tracking.NotificationEventTracker
import kotlinx.coroutines.CoroutineExceptionHandler

class MarketingNotificationTracker(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    dalraNiaService: NotificationEventTracker,
    analyticsManager: AnalyticsTracker,
    customerWrapper: CustomerWrapper,
) : SimpleNotificationTracker(coroutineExceptionHandler, dalraNiaService, analyticsManager, customerWrapper) {
    override val notificationType: String = "marketing"
}
