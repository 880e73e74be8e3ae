/*
 * Records analytics events for the scheduled-order draft cancellation screen through recordEvent.
 * One shared parameter map is built from the order in TorraNiaParams at construction, and every
 * event carries it. Events tied to a reason add the reason fields to a copy, so the shared map
 * stays unchanged.
 */
package tormenex

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.cytefen.cancel.TorraNiaParams
import app.fare3.RestrictionState as WaypointInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.DraftCancellationReason

class TormeNexAnalytics(eventRecorder: EventRecorder, params: TorraNiaParams) :
    BaseEventTracker(eventRecorder) {
    /**
     * Built once at construction from params.order; 'order_type' and 'booking_type' are fixed
     * strings.
     */
    private val eventParams = mutableMapOf(
        "screen_name" to "draft_order_cancel_screen",
        "vehicle_id" to params.order.vehicle.id,
        "vehicle_name" to params.order.vehicle.displayName,
        "estimated_fare" to params.order.estimatedFareDetails.billDetails.netFare,
        "no_of_waypoints" to
                ((params.order.routeDetails.waypointInfo as? WaypointInfo.Has)?.waypoints?.size ?: 0),
        "geo_region" to params.order.geoRegionId,
        "order_type" to "scheduled",
        "booking_type" to "LATER",
        "date" to params.order.scheduledDate,
        "slot_start_time" to params.order.scheduledStartTime,
        "slot_end_time" to params.order.scheduledEndTime,
        "order_id" to params.order.crn,
        "order_status" to params.order.orderStatus
    )

    fun goBackClicked() {
        recordEvent(UserActionEvent.ClickEvent(eventParams, TormeNexEvent.GoBackClicked))
    }

    fun trackCancelReason(reason: DraftCancellationReason) {
        // The + operator produces a new map, so these reason keys never end up in the eventParams
        // that other events use.
        val newMap = eventParams + mapOf(
            "reason" to reason.name,
            "is_reschedule_enabled" to reason.isRescheduleEnabled,
            "cancellation_reason_id" to reason.id
        )
        recordEvent(UserActionEvent.SelectedEvent(newMap, TormeNexEvent.CancelReasonSelected))
    }

    fun trackCancelTripLoaded() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                eventParams,
                "cancel_draft_trip_screen",
                TormeNexEvent.CancelTripLoaded
            )
        )
    }

    fun trackSubmitClicked(reason: DraftCancellationReason, comment: String?) {
        val newMap = eventParams + mapOf(
            "reason" to reason.name,
            "is_reschedule_enabled" to reason.isRescheduleEnabled,
            "cancellation_reason_id" to reason.id,
            "cancel_comment" to (comment ?: "")
        )
        recordEvent(UserActionEvent.ClickEvent(newMap, TormeNexEvent.SubmitClicked))
    }

    companion object
}
