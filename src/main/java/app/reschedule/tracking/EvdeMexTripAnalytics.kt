/*
 * Records click and impression analytics for the draft-order reschedule bottom sheets, shown
 * either as a confirmation or as a nudge. Every event carries the same property map, built from
 * the order in the popup params plus fields that depend on the popup kind. The click methods each
 * send a fixed event, while the impression method picks its event by popup kind.
 */
package app.reschedule.tracking

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripPopup
import app.fare3.RestrictionState as WaypointInfo

class EvdeMexTripAnalytics(
    eventRecorder: EventRecorder,
    private val params: EvdeMexTripPopup,
) : BaseEventTracker(eventRecorder) {

    /**
     * Computed once when the tracker is created and shared by every event it records; order type
     * and booking type are always the fixed values scheduled and LATER.
     */
    private val eventProperties: Map<String, Any> = buildMap {
        put("screen_name", "draft_order_reschedule_screen")
        put("vehicle_id", params.order.vehicle.id)
        put("vehicle_name", params.order.vehicle.displayName)
        put("estimated_fare", params.order.estimatedFareDetails.billDetails.netFare)

        // Counts waypoints only when the route's restriction state is the Has case; any other
        // case, or a null list, records 0.
        val waypoints = (params.order.routeDetails.waypointInfo as? WaypointInfo.Has)?.waypoints?.size ?: 0
        put("no_of_waypoints", waypoints)

        put("geo_region", params.order.geoRegionId)
        put("order_type", "scheduled")
        put("booking_type", "LATER")
        put("order_id", params.order.crn)
        put("order_status", params.order.orderStatus)
        // Confirmation popups add the new slot times, date and whether they came from the cancel
        // flow; nudge popups always set the cancellation flag and add the cancel reason.
        putAll(
            when (params) {
                is EvdeMexTripPopup.ConfirmationPopup -> mapOf(
                    "reschedule_flag" to true,
                    "cancellation_flag" to params.isFromCancelFlow,
                    "order_rescheduled_start_time" to params.slot.startTime,
                    "order_rescheduled_end_time" to params.slot.endTime,
                    "order_rescheduled_date" to params.date.displayDate,
                )

                is EvdeMexTripPopup.NudgePopup -> mapOf(
                    "reschedule_flag" to true,
                    "cancellation_flag" to true,
                    "cancellation_reason_id" to params.cancelReason,
                )
            },
        )
    }

    fun logRescheduleClicked() {
        recordEvent(UserActionEvent.ClickEvent(eventProperties, RescheduleEvent.NudgeRescheduleClicked))
    }

    fun logCancelClicked() {
        recordEvent(UserActionEvent.ClickEvent(eventProperties, RescheduleEvent.NudgeConfirmCancelClicked))
    }

    fun logBackClicked() {
        recordEvent(UserActionEvent.ClickEvent(eventProperties, RescheduleEvent.RescheduleConfirmationBackClicked))
    }

    fun logConfirmRescheduleClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                eventProperties,
                RescheduleEvent.RescheduleConfirmationConfirmClicked,
            ),
        )
    }

    /**
     * The view event differs per popup kind, while the click events above are the same for either
     * kind.
     */
    fun logBottomSheetVisible() {
        when (params) {
            is EvdeMexTripPopup.ConfirmationPopup -> {
                recordEvent(ImpressionEvent.ViewShownEvent(eventProperties, RescheduleEvent.RescheduleConfirmationViewed))
            }

            is EvdeMexTripPopup.NudgePopup -> {
                recordEvent(ImpressionEvent.ViewShownEvent(eventProperties, RescheduleEvent.RescheduleNudgeViewed))
            }
        }
    }

    companion object
}
