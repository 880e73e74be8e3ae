/*
 * Models the two kinds of checkout booking as a sealed hierarchy, so a `when` over them can be
 * exhaustive.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.booking4.ScheduleBookingState.Available.AvailableDate
import app.booking4.ScheduleBookingState.Available.Tnc
import app.booking4.BookingSlotsState.BookingSlotAvailable.SlotModel

/**
 * Both variants share a campaign id and a schedule date, and each keeps tncList nullable.
 */
sealed class CheckoutBooking {
    abstract val campaignId: String
    abstract val scheduleDate: AvailableDate

    /**
     * The express variant carries an optional ETA string and no slot.
     */
    data class ExpressBooking(
        override val campaignId: String,
        override val scheduleDate: AvailableDate,
        val tncList: List<Tnc>?,
        val eta: String?
    ) : CheckoutBooking()

    /**
     * The scheduled variant requires a selected slot, which cannot be null.
     */
    data class ScheduleBooking(
        override val campaignId: String,
        override val scheduleDate: AvailableDate,
        val tncList: List<Tnc>?,
        val selectedSlot: SlotModel
    ) : CheckoutBooking()
}
