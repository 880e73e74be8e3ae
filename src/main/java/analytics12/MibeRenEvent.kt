/*
 * Analytics events for the live trip screen's add-stop actions, each a singleton with a fixed
 * event name and the cancellation flow as its default product flow.
 */
package analytics12

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class MibeRenEvent(
    trackedToAppsFlyer: Boolean = true,
    sendBatched: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.CANCELLATION_FLOW
) : ProductFlowEvent {
    data object AddStopClicked : MibeRenEvent(eventName = "livetripscreen_addstop_clicked")
    data object AddStopSelected : MibeRenEvent(eventName = "livetripscreen_addstopcheck_selected")
}
