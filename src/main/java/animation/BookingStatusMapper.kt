/*
 * Builds the booking-confirmation view model: a fixed confirmed title, the animation passed
 * through unchanged, and a scheduled-vehicle message that stays null for express bookings.
 */
package animation

import app.booking.BookingStatusParams
import app.booking.BookingStrings
import app.flow.StringAwareBase
import app.stability.StabilityMarker
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking as ScheduleBookingData
import talratro.ScheduledBookingTimeFormatter

class BookingStatusMapper : StringAwareBase<BookingStatusParams, StabilityMarker, BookingStatusVM>() {

  override fun map(
    params: BookingStatusParams,
    state: StabilityMarker
  ) = BookingStatusVM(
    title = BookingStrings.bookingConfirmed.str(),
    message = if (params.scheduleBookingData is ScheduleBookingData.ExpressBooking) {
      null
    } else {
      stringProvider.getString(
        stringRes = BookingStrings.scheduleVehicleMsg,
        params.vehicleName,
        ScheduledBookingTimeFormatter(params.scheduleBookingData as ScheduleBookingData.ScheduleBooking)
      )
    },
    animation = params.animation
  )
}
