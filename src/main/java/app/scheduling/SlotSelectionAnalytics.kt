/*
 * Records analytics for the slot selection bottom sheet by sending impression and click events
 * through BaseEventTracker.recordEvent to the given EventRecorder. A base attribute map is built
 * once from SlotSelectionParams when the object is created, and every event carries it. Each tap
 * method puts its own keys on top with plus, which returns a new map and leaves the base
 * unchanged. Event identity comes from ScheduledBottomSheetEvent, so several methods share one
 * identifier and differ only in their extra attributes. The methods keep no state between calls,
 * so they can be called in any order and any number of times.
 */
package app.scheduling

import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.UserActionEvent
import analytics.event.ImpressionEvent
import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetCloseClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetDateClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetExpandClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetProceedClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetRadioBtnClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetTimeSlotClicked
import app.scheduling.ScheduledBottomSheetEvent.ScheduledBottomSheetViewed
import booking.slots.SlotSelectionParams

class SlotSelectionAnalytics(
    params: SlotSelectionParams,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    /**
     * Kept after construction because logProceedToBookLaterTap reads prevScheduleBookingData when
     * it is called, not when the base map is built.
     */
    private val params = params
    /**
     * Evaluated once at construction; these keys appear on every event this class records, and
     * some values may be null.
     */
    private val analyticsParams = mutableMapOf(
        "screen_name" to S_SLOT_SELECTION_BOTTOM_SHEET,
        "vehicle_id" to params.scheduleBookingData.vehicleId,
        "vehicle_name" to params.vehicleName,
        "estimated_fare" to params.fare,
        "no_of_waypoints" to params.waypointCount,
        "geo_region" to params.scheduleBookingData.geoRegionId,
        "order_type" to when (params.sourceOption) {
            BookingOptionType.BOOK_NOW -> {
                ANALYTICS_VALUE_SPOT
            }
            BookingOptionType.BOOK_LATER -> {
                ANALYTICS_VALUE_SCHEDULED
            }
            BookingOptionType.EXPRESS_BOOKING ->
                ANALYTICS_VALUE_EXPRESS
        },
        "reschedule_flag" to params.isForReschedule,
        "cancellation_flag" to (params.cancelReasonId != null),
        "cancellation_reason_id" to params.cancelReasonId,
        "source" to params.slotSelectionSource.sourceName
    )

    companion object {
        private const val S_SLOT_SELECTION_BOTTOM_SHEET =
            "s_slot_selection_bottom_sheet"

        // These keys are added per tap. booking_type takes NOW, LATER or EXPRESS, which differ
        // from the SPOT, scheduled and EXPRESS values used for order_type.
        private const val ANALYTICS_KEY_BOOKING_TYPE = "booking_type"
        private const val ANALYTICS_KEY_ORDER_SCHEDULED_DATE = "order_scheduled_date"

        private const val ANALYTICS_VALUE_SCHEDULED = "scheduled"
        private const val ANALYTICS_VALUE_SPOT = "SPOT"
        private const val ANALYTICS_VALUE_EXPRESS = "EXPRESS"

        // Expanding a slot group sends the group_slot keys, while a single slot and the Book Later
        // proceed send the date and slot keys.
        private const val PARAM_GROUP_SLOT_START_TIME = "group_slot_start_time"
        private const val PARAM_GROUP_SLOT_END_TIME = "group_slot_end_time"
        private const val PARAM_DATE = "date"
        private const val PARAM_SLOT_START_TIME = "slot_start_time"
        private const val PARAM_SLOT_END_TIME = "slot_end_time"

        private const val BOOKING_TYPE_NOW = "NOW"
        private const val BOOKING_TYPE_LATER = "LATER"
        private const val BOOKING_TYPE_EXPRESS = "EXPRESS"

    }

    
    /**
     * Sends the base attributes alone, as an impression rather than a click.
     */
    fun logBottomSheetVisible() {

        // event
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = analyticsParams,
                eventIdentifiers = ScheduledBottomSheetViewed
            )
        )
    }

    
    /**
     * Closing the sheet is reported as a click that carries only the base attributes.
     */
    fun logBottomSheetDismissed() {

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = analyticsParams,
                eventIdentifiers = ScheduledBottomSheetCloseClicked
            )
        )
    }

    
    /**
     * logBookLaterTap, logExpressBookingTap and logBookNowTap all send
     * ScheduledBottomSheetRadioBtnClicked; only the booking_type value (LATER, EXPRESS, NOW) tells
     * the choices apart.
     */
    fun logBookLaterTap() {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_LATER
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetRadioBtnClicked
            )
        )
    }

    
    fun logExpressBookingTap() {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_EXPRESS
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetRadioBtnClicked
            )
        )
    }

    
    fun logBookNowTap() {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_NOW
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetRadioBtnClicked
            )
        )
    }

    
    /**
     * The date goes under order_scheduled_date, the same key logGroupSlotTap uses, and is sent
     * exactly as given.
     */
    fun logDateTap(date: String) {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_ORDER_SCHEDULED_DATE to date
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetDateClicked
            )
        )
    }

    
    /**
     * Expanding a group reports the group's bounds under group_slot_start_time and
     * group_slot_end_time, not under the slot keys.
     */
    fun logGroupSlotTap(
        date: String,
        startTime: String,
        endTime: String
    ) {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_ORDER_SCHEDULED_DATE to date,
                PARAM_GROUP_SLOT_START_TIME to startTime,
                PARAM_GROUP_SLOT_END_TIME to endTime,
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetExpandClicked
            )
        )
    }

    
    /**
     * Unlike the group tap, this method puts the date under the plain date key.
     */
    fun logSlotTap(
        date: String,
        startTime: String,
        endTime: String,
    ) {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                PARAM_DATE to date,
                PARAM_SLOT_START_TIME to startTime,
                PARAM_SLOT_END_TIME to endTime,
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetTimeSlotClicked
            )
        )
    }

    
    /**
     * The two proceed methods for Express and Book Now mirror the matching radio taps but send
     * ScheduledBottomSheetProceedClicked, again told apart only by booking_type.
     */
    fun logProceedToExpressBookingTap() {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_EXPRESS
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetProceedClicked
            )
        )
    }

    
    fun logProceedToBookNowTap() {

        // prepare
        val map = analyticsParams.plus(
            mapOf(
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_NOW
            )
        )

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetProceedClicked
            )
        )
    }

    
    /**
     * Which keys the arguments fill depends on whether a previous booking exists.
     */
    fun logProceedToBookLaterTap(
        date: String,
        startTime: String,
        endTime: String
    ) {

        // prepare: on reschedule, report the previous slot alongside the new one
        val backUpDataOnReSchedule = params.prevScheduleBookingData?.let {
            // With a previous booking, date and the slot keys describe the old slot and the
            // arguments move to order_rescheduled_*. For example, moving a booking from
            // 10:00–11:00 to 14:00–15:00 sends slot_start_time 10:00 and
            // order_rescheduled_start_time 14:00. Without one, the arguments go straight into date
            // and the slot keys.
            mapOf(
                PARAM_DATE to it.scheduleDate.displayDate,
                PARAM_SLOT_START_TIME to it.selectedSlot.startTime,
                PARAM_SLOT_END_TIME to it.selectedSlot.endTime,
                "order_rescheduled_date" to date,
                "order_rescheduled_start_time" to startTime,
                "order_rescheduled_end_time" to endTime,
                ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_LATER
            )
        } ?: mapOf(
            PARAM_DATE to date,
            PARAM_SLOT_START_TIME to startTime,
            PARAM_SLOT_END_TIME to endTime,
            ANALYTICS_KEY_BOOKING_TYPE to BOOKING_TYPE_LATER
        )
        // Neither key set overlaps the base keys, so plus only adds entries and overrides none.
        val map = analyticsParams.plus(backUpDataOnReSchedule)

        // event
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = map,
                eventIdentifiers = ScheduledBottomSheetProceedClicked
            )
        )
    }
}
