/*
 * Defines analytics events tied to a product flow, which defaults to the app-launch flow. Each
 * event exposes its name and flow through the ProductFlowEvent interface, and a subclass can offer
 * ready-made instances from its companion object.
 */
package app.analytics.events6

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    shouldTrack: Boolean = true,
    shouldLog: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
) : ProductFlowEvent {

    /*Notification Perm
     */
    class NotificationPermRequestedEvent(
        shouldTrack: Boolean = true,
        shouldLog: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
    ) : AnalyticsEvent(
            shouldTrack = shouldTrack,
            shouldLog = shouldLog,
            eventName = eventName,
            productFlow = productFlow,
        ) {
        companion object {
            /**
             * Shared prebuilt instance that keeps the default app-launch flow and the true
             * defaults for the track and log flags.
             */
            val notificationPermRequested = NotificationPermRequestedEvent(
                eventName = "appscreen_notification_perm_requested",
            )
        }
    }
}
