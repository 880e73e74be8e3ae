/*
 * Analytics events for the address details screen, each a singleton object with its own fixed
 * event name.
 */
package addressdetails

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Both subclasses pass only eventName, so each reports under AnalyticsFlow.BOOKING by default.
 */
sealed class AddressDetailsEvent(
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    data object OkayClicked : AddressDetailsEvent(
        eventName = "address_details_okay_clicked"
    )

    data object CrossClicked : AddressDetailsEvent(
        eventName = "address_details_cross_clicked"
    )
}
