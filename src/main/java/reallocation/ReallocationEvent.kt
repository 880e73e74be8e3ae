/*
 * Analytics identifiers for the reallocation confirmation screen: one screen-loaded event and two
 * button clicks. Each is a singleton that gives only its own event name and shares the booking
 * product flow from the constructor default.
 */
package reallocation

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not kept.
sealed class ReallocationEvent(
	isEnabled: Boolean = true,
	isRecorded: Boolean = true,
	override val eventName: String,
	override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

	data object VelvaNixScreenLoadedEventIdentifier : ReallocationEvent(
		eventName = "reallocaffirmscreen_loaded"
	)

	data object ReallocationConfirmButtonClick : ReallocationEvent(
		eventName = "reallocaffirmscreen_gad_clicked"
	)

	data object ReallocationCancel : ReallocationEvent(
		eventName = "reallocaffirmscreen_ca_clicked"
	)
}
