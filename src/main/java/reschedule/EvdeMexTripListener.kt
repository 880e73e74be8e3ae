package reschedule

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState

/**
 * What the reschedule popup reports back to the screen that attached it.
 */
interface EvdeMexTripListener {
    fun onCancellationError()

    fun onCancellationSuccess()

    fun onEvdeMexTripSuccess(
        slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
        date: ScheduleBookingState.Available.AvailableDate,
        campaignId: String
    )

    fun openSlotSelectionScreen(oldCancelReason: Int?)
}
