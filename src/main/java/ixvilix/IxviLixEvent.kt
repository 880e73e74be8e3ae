/*
 * Fixed analytics identifiers for the bottom sheet. Each is a singleton that supplies only its
 * event name and inherits the tracking product flow, and IxviLixAnalyticsTracker attaches them to
 * the events it records.
 */
package ixvilix

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not kept.
sealed class IxviLixEvent(
	isEnabled: Boolean = true,
	isRecorded: Boolean = true,
	override val eventName: String,
	override val productFlow: ProductFlowType = AnalyticsFlow.TRACKING_FLOW,
) : ProductFlowEvent {

	data object IxviLixBottomSheetLoaded : IxviLixEvent(
		eventName = "orderdetailsscreen_dn_bottomsheet_loaded",
	)

	data object IxviLixOptionSelected : IxviLixEvent(
		eventName = "orderdetailsscreen_dn_ack_selected",
	)

	data object IxviLixSubmitClicked : IxviLixEvent(
		eventName = "orderdetailsscreen_dn_ack_submit_clicked",
	)
}
