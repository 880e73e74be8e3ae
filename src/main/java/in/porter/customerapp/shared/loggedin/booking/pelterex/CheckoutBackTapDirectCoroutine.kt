/*
 * Backing out of a direct checkout reopens slot selection with a fixed DIRECT_CHECKOUT step and
 * the current vehicle detail.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep

internal suspend fun PelteRexInteractor.checkoutBackTapDirectCoroutine(){
    val nextStep = NextStep.DIRECT_CHECKOUT
    // Direct checkout is always treated as BOOK_NOW.
    val bookingType = BookingOptionType.BOOK_NOW
    val vehicleDetail = currState.vehicleDetail
    // Schedule booking and entry point keep their defaults
    attachSlotSelection(nextStep, bookingOptionType = bookingType, vehicleDetail =vehicleDetail)
}
