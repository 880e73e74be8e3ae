/*
 * Turns cancel-screen actions into analytics events along two paths. The go-back and submit taps
 * go straight to the injected publisher for all vendors, tagged with the shared screen name. The
 * other tracking methods build typed impression, action or state events and pass them to the
 * inherited recordEvent. Two private helpers in the companion turn a TripOrder into property maps,
 * so the same keys appear across events.
 */
package app.cancelreason

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.Event2 as SystemEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import cancellation2.CancelEvent
import app.datetime.toOrderStatus
import app.fare3.TripOrder

class CancelTripAnalytics(
	eventRecorder: EventRecorder,
	val eventPublisher: AnalyticsEventPublisher
) : BaseEventTracker(eventRecorder) {

	/**
	 * Merged first in the two publisher-based events; Map plus lets the right side win, so a later
	 * screen_name key would replace this one.
	 */
	val screenProperties = mapOf(
		"screen_name" to "s_order_cancel_screen"
	)

	fun trackGoBackTap(orderId: String) {
		// For example, trackGoBackTap("T1") sends screen_name=s_order_cancel_screen and
		// trip_id=T1.
		val analyticsProperties = screenProperties + mapOf("trip_id" to orderId)
		eventPublisher.recordEvent("b_ocs_cancel_go_back", analyticsProperties, null, listOf(AnalyticsVendor.ALL))
	}

	fun trackCancelOrderSubmit(orderId: String, reasonId: Int, comment: String?) {
		// A null comment is sent as an empty string, so cancel_comment is present on every submit
		// event.
		val cancelEventProperties = mapOf(
			"trip_id" to orderId,
			"reason_id" to reasonId,
			"cancel_comment" to (comment ?: "")
		)
		val analyticsProperties = screenProperties + cancelEventProperties
		eventPublisher.recordEvent("b_ocs_cancel_submit", analyticsProperties, null, listOf(AnalyticsVendor.ALL))
	}

	fun trackCancelReasonLoaded(order: TripOrder) {
		recordEvent(ImpressionEvent.LaunchEvent(orderProperties(order), "cancel_view", CancelEvent.ReasonLoaded))
	}

	fun trackCancelTripLoaded(order: TripOrder?) {
		// When order is null the launch event gets null properties, not an empty map.
		recordEvent(ImpressionEvent.LaunchEvent(order?.vehicleOrderProperties(), "cancel_trip_screen", CancelEvent.CancelTripLoaded))
	}

	fun trackCancelReason(order: TripOrder?, reason: String) {
		val reasonProperties = mapOf("reason" to reason)
		// The order's keys are added after the reason; a null order adds nothing and leaves only
		// the reason.
		recordEvent(UserActionEvent.SelectedEvent(reasonProperties + (order?.vehicleOrderProperties() ?: mapOf()), CancelEvent.CancelReasonSelected))
	}

	fun trackReasonSubmitClicked(order: TripOrder, reason: String) {
		recordEvent(UserActionEvent.ClickEvent(orderProperties(order) + mapOf("reason" to reason), CancelEvent.ReasonSubmitClicked))
	}

	fun trackSubmitClicked(order: TripOrder, reason: String, trueDemandFulExp: String?) {
		val reasonProperties = mapOf("reason" to reason)
		// The allocation status is only reported for orders whose allocation state is known
		val allocationStatus = when (order) {
			is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> "Not Allocated"
			is TripOrder.ActiveTripOrder.InProgressTripOrder -> "Allocated"
			else -> null
		}
		// A map is built only for a known status, so for other order types the allocation_status
		// key is left out rather than sent as null.
		val allocationStatusProperty = allocationStatus?.let { mapOf("allocation_status" to it) }
		val targetMarketIdProperty = mapOf("order_geo_region" to order.geoRegionId)
		// Unlike allocation_status, this key is always present and holds null when no experiment
		// value was given.
		val trueDemandTestProperty = mapOf("true_demand_ful_exp" to trueDemandFulExp)
		// For an unallocated order with reason "late", the event carries reason, order_id,
		// vehicle_id, vehicle_name, order_state, order_geo_region, true_demand_ful_exp and
		// allocation_status=Not Allocated.
		val submitClickedProperties = reasonProperties + (order.vehicleOrderProperties() + targetMarketIdProperty + trueDemandTestProperty)
		recordEvent(UserActionEvent.ClickEvent(submitClickedProperties + (allocationStatusProperty ?: mapOf()), CancelEvent.SubmitClicked))
	}

	fun trackCancellationCompleted(order: TripOrder, reason: String) {
		val properties = orderProperties(order) + mapOf("reason" to reason)
		recordEvent(SystemEvent.StateEvent(properties, "cancellation_completed", CancelEvent.CancellationCompleted))
	}

	fun goBackClicked(order: TripOrder?, reason: String?) {
		// A null reason still produces a reason key with a null value.
		val reasonProperty = mapOf("reason" to reason)
		val cancellationOrderInfo = order?.vehicleOrderProperties()
		val goBackClickedProperties = reasonProperty + (cancellationOrderInfo ?: mapOf())
		recordEvent(UserActionEvent.ClickEvent(goBackClickedProperties, CancelEvent.GoBackClicked))
	}

	companion object {
		/**
		 * Used by the reason-loaded, reason-submit and completion events; it reports status under
		 * the status key and always sets the category to spot.
		 */
		private fun orderProperties(order: TripOrder): Map<String, Any?> {
			return mapOf(
				"order_id" to order.crn,
				"order_category" to "spot",
				"status" to order.toOrderStatus()
			)
		}

		/**
		 * Reports the same status under order_state and adds the vehicle id and name, so events
		 * built from the two helpers use different status key names.
		 */
		private fun TripOrder.vehicleOrderProperties(): Map<String, Any?> {
			return mapOf(
				"order_id" to crn,
				"vehicle_id" to vehicle.id,
				"vehicle_name" to vehicle.displayName,
				"order_state" to toOrderStatus()
			)
		}
	}
}
