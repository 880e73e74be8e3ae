/*
 * Defines the fixed set of analytics event identifiers for the location change request bottom
 * sheet. Each has its own event name and, by default, the update order location approval
 * notification product flow.
 */
package eldeno

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class EldeNoEvent(isDataPII: Boolean = true
                                   , isDataSensitive: Boolean = true,
                                   override val eventName: String,
                                   override val productFlow: ProductFlowType = AnalyticsFlow.UPDATE_ORDER_LOCATION_APPROVAL_NOTIFICATION_BOTTOM_SHEET) : ProductFlowEvent{

    data object BottomSheetLoaded: EldeNoEvent(eventName = "location_change_request_bottom_sheet_loaded")

    data object BottomSheetDismissed: EldeNoEvent(eventName = "location_change_request_bottom_sheet_dismiss")

    /**
     * The tracker pairs this with a click event whose attributes name the chosen CTA.
     */
    data object CtaClicked: EldeNoEvent(eventName = "location_change_request_sheet_cta_clicked")
}
