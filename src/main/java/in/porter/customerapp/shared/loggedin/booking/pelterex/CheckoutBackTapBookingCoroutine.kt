/*
 * Reopens slot selection when the user backs out of checkout for an express or scheduled booking.
 * The checkout booking kind picks the next step, the booking option type and the sheet entry
 * point, which go to attachSlotSelection with the vehicle detail held in currState.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.scheduling.BottomSheetType
import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking

internal suspend fun PelteRexInteractor.checkoutBackTapBookingCoroutine(value:CheckoutBooking){
    // Express gives (SELECT_EXPRESS, null); a ScheduleBooking gives (SELECT_BOOK_LATER, itself),
    // so a non-null scheduleBooking later selects CHANGE_SLOT.
    val (currentStep,scheduleBooking) = when (value) {
        is CheckoutBooking.ExpressBooking -> NextStep.SELECT_EXPRESS to null
        is CheckoutBooking.ScheduleBooking -> NextStep.SELECT_BOOK_LATER to value
    }
    val bookingType = when (value) {
        is CheckoutBooking.ExpressBooking -> BookingOptionType.EXPRESS_BOOKING
        is CheckoutBooking.ScheduleBooking -> BookingOptionType.BOOK_LATER
    }
    val vehicleDetail = currState.vehicleDetail
    // An already scheduled booking reopens the sheet to change its slot
    val entryPoint = if (scheduleBooking != null) {
        BottomSheetType.CHANGE_SLOT
    } else {
       BottomSheetType.SCHEDULE
    }
    attachSlotSelection(currentStep, scheduleBooking, bookingType, vehicleDetail,entryPoint)
}
