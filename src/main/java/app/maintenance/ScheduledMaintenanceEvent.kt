/*
 * Defines the maintenance analytics event identifiers. Each one supplies an event name, and its
 * product flow defaults to APP_LAUNCH.
 */
package app.maintenance

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ScheduledMaintenanceEvent(override val eventName: String,
                                       override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH) : ProductFlowEvent {

    data object WelroVanLoaded : ScheduledMaintenanceEvent(eventName = "appscreen_error_loaded")
}
