package servicetaps

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Taps on the home screen's service tiles, recorded by IxdaVoAnalytics under the BOOKING flow.
 */
sealed class IxdaVoTap(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {
    data object Compact : IxdaVoTap(eventName = "homescreen_compact_clicked")
    data object Truck : IxdaVoTap(eventName = "homescreen_truck_clicked")
    data object TwoWheeler : IxdaVoTap(eventName = "homescreen_two_wheeler_clicked")
    data object Courier : IxdaVoTap(eventName = "homescreen_courier_clicked")
    data object Pnm : IxdaVoTap(eventName = "homescreen_pnm_clicked")
}
