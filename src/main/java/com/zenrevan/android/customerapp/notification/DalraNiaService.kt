/*
 * Records analytics for a notification event that arrives as an Intent whose extras hold an event
 * type, a serialized Notification and, for some kinds, extra fields. onCreate fills the lateinit
 * trackers and serializer through app-level injection, and JobIntentService then calls
 * onHandleWork on a background thread for each enqueued intent. onHandleWork turns the event type
 * into a DalraNiaRequest.EventType, parses the notification and picks a tracker by its subtype,
 * while parse failures go to the crash handler and the log. Work enters through enqueueWork in the
 * companion, as NotificationDismissReceiver does.
 */
package com.zenrevan.android.customerapp.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import analytics2.AnalyticsTracker
import analytics.eldeno.EldeNoAnalytics
import app.common2.JsonSerializer
import app.coroutines.DispatcherProvider
import app.logging3.Logger2
import app.state9.exhaustive
import app.ui.res.CrashExceptionHandler
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.rest.model.Order
import com.zenrevan.android.customerapp.rest.model.notification.AvailabilityNotification
import com.zenrevan.android.customerapp.rest.model.notification.DrareLixNotification
import com.zenrevan.android.customerapp.rest.model.notification.ChatInitiateNotification
import com.zenrevan.android.customerapp.rest.model.notification.DataCleanupNotification
import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification
import com.zenrevan.android.customerapp.rest.model.notification.GeneralNotification
import com.zenrevan.android.customerapp.rest.model.notification.MarketingNotification
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import com.zenrevan.android.customerapp.rest.model.notification.OrderMarkArrivedNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification
import com.zenrevan.android.customerapp.rest.model.notification.ProfileNotification
import com.zenrevan.android.customerapp.rest.model.notification.RefreshDraftOrderNotification
import com.zenrevan.android.customerapp.rest.model.notification.RegistrationNotification
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import com.zenrevan.android.customerapp.rest.model.notification.UploadLogsRequestNotification
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import java.util.Locale
import kotlinx.coroutines.launch
import app.notification.tracker.GeneralNotificationTracker
import app.notification.tracker.MarketingNotificationTracker
import app.notification.tracker.OrderNotificationTracker
import app.notification.tracker.ProfileNotificationTracker

class DalraNiaService : JobIntentService() {

    /**
     * All seven lateinit fields are set by the injection in onCreate, and reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var orderNotificationTracker: OrderNotificationTracker

    lateinit var marketingNotificationTracker: MarketingNotificationTracker

    lateinit var profileNotificationTracker: ProfileNotificationTracker

    lateinit var generalNotificationTracker: GeneralNotificationTracker

    lateinit var objectMapper: JsonSerializer

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var updateOrderEldeNoNotificationTracker: EldeNoAnalytics

    /**
     * Injection must happen here, before JobIntentService dispatches onHandleWork, because every
     * branch there reads the injected fields.
     */
    override fun onCreate() {
        super.onCreate()
        (application as PorterApplication).appComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // An intent without extras is dropped with nothing recorded.
        val notificationVault = intent.extras ?: return
        // Upper-casing with Locale.ROOT lets senders use any letter case without locale-specific
        // case rules, so "abc" becomes "ABC" before the enum lookup below.
        val eventType = notificationVault.getString("NOTIFICATION_EVENT_TYPE")
            ?.uppercase(Locale.ROOT) ?:
        run {
            // A missing event type is reported through analytics as a null pointer, and the intent
            // is abandoned before any parsing.
            analyticsManager.recordNullPointerException(
                "DalraNiaService",
                "eventType is null"
            )
            return
        }

        // Only parsing failures are reported; errors while tracking propagate
        runCatching {
            objectMapper.fromString(
                notificationVault.getString("NOTIFICATION_OBJ"),
                Notification::class.java
            )
        }.onSuccess { parsedNotification ->
            val notification = parsedNotification!!
            // valueOf needs an exact constant name, which is why the event type is upper-cased
            // above, and an unknown name throws IllegalArgumentException here.
            val type = DalraNiaRequest.EventType.valueOf(eventType)

            when (notification) {
                is OrderNotification -> {
                    // Order notifications need the status as a separate extra, and without it only
                    // a null-pointer report is made and nothing is tracked.
                    val orderStatus = notificationVault.getString("NOTIFICATION_ORDER_STATUS")
                    if (orderStatus == null) {
                        analyticsManager.recordNullPointerException(
                            "DalraNiaService",
                            "order status is null"
                        )
                    } else {
                        // Order.Status.valueOf gets the extra without upper-casing, so it must
                        // match a constant name exactly or it throws.
                        orderNotificationTracker.track(
                            notification.messageId,
                            type,
                            Order.Status.valueOf(orderStatus)
                        )
                    }
                }
                is OrderVicinityEventNotification -> {
                    // The vicinity event is passed on as a raw string, while the order status
                    // above is converted to an enum.
                    val vicinityEventType = notificationVault.getString("NOTIFICATION_ORDER_TRACKING_VICINITY_EVENT")
                    if (vicinityEventType == null) {
                        analyticsManager.recordNullPointerException(
                            "DalraNiaService",
                            "Vicinity event is null"
                        )
                    } else {
                        orderNotificationTracker.trackVicinityEvent(
                            notification.messageId,
                            type,
                            vicinityEventType
                        )
                    }
                }
                is MarketingNotification -> marketingNotificationTracker.track(
                    notification.messageId,
                    type
                )
                is ProfileNotification -> profileNotificationTracker.track(
                    notification.messageId,
                    type
                )
                is GeneralNotification -> generalNotificationTracker.track(
                    notification.messageId,
                    type
                )
                is AvailabilityNotification,
                is RegistrationNotification,
                is DataRefreshNotification,
                is DataCleanupNotification -> {
                    // Because this is thrown inside onSuccess, it leaves onHandleWork rather than
                    // reaching the crash handler below.
                    throw IllegalArgumentException("unhandled messageType")
                }
                is UpdateOrderEldeNoNotification -> {
                    // The event type is not passed for this kind, so any event that reaches here
                    // is recorded as a dismissal.
                    updateOrderEldeNoNotificationTracker.trackNotificationDismissed(
                        orderId = notification.orderId,
                        userRole = notification.userPersona,
                        flowUUID = notification.flowUUID
                    )
                }
                is ChatInitiateNotification,
                is UploadLogsRequestNotification,
                is OrderMarkArrivedNotification,
                is DrareLixNotification,
                is RefreshDraftOrderNotification -> Unit
            }.exhaustive
        }.onFailure { error ->
            (application as? PorterApplication)?.launch(DispatcherProvider.defaultDispatcher) {
                CrashExceptionHandler.invoke(exception = error)
            }
            Logger2.log(error.message ?: "Failed to parse notification object")
        }
    }

    companion object {

        fun enqueueWork(context: Context, intent: Intent) {
            // Every call passes the same job id, because JobIntentService expects all work for one
            // service class to share a single id.
            JobIntentService.enqueueWork(
                context,
                DalraNiaService::class.java,
                100,
                intent
            )
        }
    }
}
