/*
 * Builds property maps for three bottom-sheet interactions and passes each to the inherited
 * recordEvent, tagged with an IxviLixEvent identifier. The load is recorded as a view-shown
 * impression, while the option choice and the submit are recorded as click events.
 */
package ixvilix

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class IxviLixAnalyticsTracker(
	eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

	private val defaultProperties: Map<String, Any?> = emptyMap()

	fun trackBottomSheetLoaded(
		vehicleId: String,
		crn: String,
		parentScreen: String,
	) {
		// Because defaultProperties is empty, the result is just these three pairs; on a key
		// clash, the right-hand map would win.
		val properties = defaultProperties + mapOf(
			"vehicle_id" to vehicleId,
			"crn" to crn,
			"parent_screen" to parentScreen,
		)
		recordEvent(
			ImpressionEvent.ViewShownEvent(
				attributes = properties,
				eventIdentifiers = IxviLixEvent.IxviLixBottomSheetLoaded),
		)
	}

	fun trackOptionSelected(
		crn: String,
		vehicleId: String,
		ixviLix: Int,
	) {
		// The ixviLix value is sent under the key pod_ack, not under its own name.
		val properties = defaultProperties + mapOf(
			"crn" to crn,
			"vehicle_id" to vehicleId,
			"pod_ack" to ixviLix,
		)
		recordEvent(
			UserActionEvent.ClickEvent(
				attributes = properties,
				eventIdentifiers = IxviLixEvent.IxviLixOptionSelected),
		)
	}

	fun trackSubmitClicked(
		crn: String,
		option: Int,
	) {
		val properties = defaultProperties + mapOf(
			"crn" to crn,
			"option" to option,
		)
		recordEvent(
			UserActionEvent.ClickEvent(
				attributes = properties,
				eventIdentifiers = IxviLixEvent.IxviLixSubmitClicked),
		)
	}

	companion object
}
