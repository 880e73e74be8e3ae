/*
 * Declares click event identifiers for the local, outstation and rental choices on the trucks
 * screen. Each is a singleton with a fixed event name and the default BOOKING product flow.
 */
package teldanex

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class TrucksScreenEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    object LocalClicked : TrucksScreenEvent(eventName = "trucksscreen_local_clicked")
    object OutstationClicked : TrucksScreenEvent(eventName = "trucksscreen_outstation_clicked")
    object RentalClicked : TrucksScreenEvent(eventName = "trucksscreen_rental_clicked")
}
