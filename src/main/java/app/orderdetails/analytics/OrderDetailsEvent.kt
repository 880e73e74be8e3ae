/*
 * Defines the fixed set of order-details analytics events as singleton subclasses that each supply
 * only their event name, with every one falling under the BOOKING product flow.
 */
package app.orderdetails.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * persistOffline and enableHub are constructor parameters only, not stored as properties, and
 * every subclass here keeps their defaults. Being sealed, a when over these events can be
 * exhaustive.
 */
sealed class OrderDetailsEvent(
    persistOffline: Boolean = true,
    enableHub: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object IxreLixLoaded : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_loaded"
    )

    data object IxreLixConsignmentNoteClicked : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_dw_consign_clicked"
    )

    data object IxreLixSupportClicked : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_support_bn_clicked"
    )

    data object IxreLixCancelledClicked : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_cancel_bn_clicked"
    )

    data object IxreLixDriverNoClicked : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_driver_no_clicked"
    )

    data object IxreLixScreenShareBnClicked : OrderDetailsEvent(
        eventName = "ptlorderdetailsscreen_share_bn_clicked"
    )
}
