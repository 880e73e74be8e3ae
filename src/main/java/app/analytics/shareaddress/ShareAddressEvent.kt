/*
 * Defines the closed set of share-address event identifiers. Each is a singleton that carries its
 * event name and inherits the default BOOKING product flow.
 */
package app.analytics.shareaddress

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * None of the three objects overrides productFlow.
 */
sealed class ShareAddressEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object CommentsEntered : ShareAddressEvent(
        eventName = "sharecompleteaddress_comments_entered"
    )

    data object HouseNoEntered : ShareAddressEvent(
        eventName = "sharecompleteaddress_houseno_entered"
    )

    data object ProceedClicked : ShareAddressEvent(
        eventName = "sharecompleteaddress_proceed_clicked"
    )
}
