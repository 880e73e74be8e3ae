/*
 * Defines the closed set of analytics event identities for the previous-orders help screen. Each
 * one is a singleton that supplies only its event name, and the product flow defaults to the
 * help-and-support flow.
 */
package app.telvelio

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Because the class is sealed, every identifier is one of the objects below, so a `when` over them
 * can be exhaustive.
 */
internal sealed class FendaTecEventIdentifier(
    active: Boolean = true,
    debug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.HELP_SUPPORT,
) : ProductFlowEvent {

    /**
     * The logger sends this one with its screen-view impression. The other four back its
     * pagination and click events.
     */
    data object PreviousOrdersScreenViewedEventIdentifier :
        FendaTecEventIdentifier(eventName = "issueorderscreen_viewed")

    data object PreviousOrderPaginationStartedEventIdentifier :
        FendaTecEventIdentifier(eventName = "issueorderscreen_pagination_initiated")

    data object PreviousOrderPaginationCompletedEventIdentifier :
        FendaTecEventIdentifier(eventName = "issueorderscreen_pagination_completed")

    data object PreviousOrderClickEventIdentifier :
        FendaTecEventIdentifier(eventName = "issueorderscreen_ordercard_clicked")

    data object FendaTecBackBtnClickEventIdentifier :
        FendaTecEventIdentifier(eventName = "issueorderscreen_backbutton_clicked")
}
