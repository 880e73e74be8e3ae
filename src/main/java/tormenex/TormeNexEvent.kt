/*
 * Defines the event names for the draft-cancellation screen as a closed set of singleton cases.
 * None of the four overrides productFlow, so all of them report AnalyticsFlow.CANCELLATION_FLOW.
 */
package tormenex

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class TormeNexEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.CANCELLATION_FLOW
) : ProductFlowEvent {
    data object CancelReasonSelected : TormeNexEvent("drafttripdetailsscreen_cancelrsn_selected")
    data object CancelTripLoaded : TormeNexEvent("draftripdetailsscreen_cancelrsn_loaded")

    data object GoBackClicked : TormeNexEvent("drafttripscreen_cancelreasngoback_clicked")
    data object SubmitClicked : TormeNexEvent("drafttripscreen_cancelreasnsubmit_clicked")
}
