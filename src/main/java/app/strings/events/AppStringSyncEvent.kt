/*
 * Defines the two analytics events that bracket an app strings sync. Each is a singleton with a
 * fixed name, and each keeps the APP_LAUNCH product flow by default.
 */
package app.strings.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AppStringSyncEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    data object AppStringSyncStart : AppStringSyncEvent(
        eventName = "app_strings_sync_started"
    )

    data object AppStringSyncFinished : AppStringSyncEvent(
        eventName = "app_strings_sync_finished"
    )
}
