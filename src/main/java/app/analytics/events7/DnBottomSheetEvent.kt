/*
 * Defines a closed set of analytics events for a bottom sheet. Each is a singleton with a fixed
 * event name and, unless a subclass passes another, the booking product flow.
 */
package app.analytics.events7

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class DnBottomSheetEvent(
    eventName: String,
    productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * The constructor parameters are re-exposed as overrides, so every subclass meets
     * ProductFlowEvent through the base constructor alone.
     */
    override val eventName: String = eventName
    override val productFlow: ProductFlowType = productFlow

    data object DnBottomSheetAddClicked : DnBottomSheetEvent(
        eventName = "dn_bottomsheet_add_clicked"
    )

    data object DnBottomSheetCancelClicked : DnBottomSheetEvent(
        eventName = "dn_bottomsheet_cancel_clicked"
    )

    data object DnBottomSheetExit : DnBottomSheetEvent(
        eventName = "dn_bottomsheet_exit_clicked"
    )

    data object DnBottomSheetCrossClicked : DnBottomSheetEvent(
        eventName = "dn_bottomsheet_cross_clicked"
    )
}
