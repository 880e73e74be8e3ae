/*
 * Extends PelteRexInteractor to handle a tap on the left button of a scheduled-booking CTA for the
 * chosen vehicle.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import bookingcta.BookingCtaVM
import app.booking4.VehicleDetail

suspend fun PelteRexInteractor.scheduleBookingLeftCtaContinuation(
    ctaButton: BookingCtaVM.ScheduleBooking.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType,
    vehicle: VehicleDetail
) {
    // The variant selection is detached before the click handler runs.
    router.detachVehicleVariantSelection()
    CtaButtonHandler().handleCtaButtonClick(ctaButton = ctaButton, vehicle = vehicle, fromCross = true)
}
