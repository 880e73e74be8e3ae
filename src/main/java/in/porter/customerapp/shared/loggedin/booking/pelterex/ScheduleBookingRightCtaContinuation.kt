/*
 * Extends PelteRexInteractor to handle the right scheduled-booking CTA button, taking the same
 * path as the left-button continuation.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import bookingcta.BookingCtaVM
import app.booking4.VehicleDetail

suspend fun PelteRexInteractor.scheduleBookingRightCtaContinuation(
    ctaButton: BookingCtaVM.ScheduleBooking.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType,
    vehicle: VehicleDetail
) {
    router.detachVehicleVariantSelection()
    // A new handler is created for each click, with fromCross set to true.
    CtaButtonHandler().handleCtaButtonClick(ctaButton = ctaButton, vehicle = vehicle, fromCross = true)
}
