/*
 * Two popups for a draft trip order: a nudge with a cancel reason code and an optional comment,
 * and a confirmation with the chosen slot, date, campaign and display text.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.fare3.TripOrder

/**
 * Each subclass overrides order in its constructor, so data class equals, copy and toString
 * include the order.
 */
sealed class EvdeMexTripPopup(open val order: TripOrder.ActiveTripOrder.DraftTripsOrder) {
    data class NudgePopup(
        val cancelReason: Int,
        val cancelComment: String?,
        override val order: TripOrder.ActiveTripOrder.DraftTripsOrder,
    ) : EvdeMexTripPopup(order)

    data class ConfirmationPopup(
        val slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
        val campaignId: String,
        val date: ScheduleBookingState.Available.AvailableDate,
        val timings: String,
        override val order: TripOrder.ActiveTripOrder.DraftTripsOrder,
        val message: String?,
        val isFromCancelFlow: Boolean,
    ) : EvdeMexTripPopup(order)
}
