/*
 * Sealed set of booking analytics events for the checkout and delivery-time screens. Each data
 * object fixes only its event name. None overrides productFlow, so all four report under the
 * BOOKING flow default.
 */
package analytics.events3

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    isEnabled: Boolean = true,
    isTracked: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    /**
     * Fired when the checkout screen's details bottom sheet is displayed.
     */
    data object BottomSheetLoaded : AnalyticsEvent(
        eventName = "checkoutscreen_pl_display_details_bs",
    )

    data object StandardOptionSelected :
        AnalyticsEvent(
            eventName = "deliverytimescreen_standard_selected",
        )

    data object GroupedOptionSelected :
        AnalyticsEvent(eventName = "deliverytimescreen_grouped_selected")


    data object BookButtonClick : AnalyticsEvent(
        eventName = "deliverytimescreen_book_tapped",
    )
}
