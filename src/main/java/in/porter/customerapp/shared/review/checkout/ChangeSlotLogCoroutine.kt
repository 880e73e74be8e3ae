package `in`.porter.customerapp.shared.review.checkout

import app.helpers.ConcurrencyHelpers

class ChangeSlotLogCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        // Only a ScheduleBooking slot does anything; otherwise neither the listener nor analytics
        // run.
        if (interactor.params.scheduleBookingData is ScheduleBooking) {
            interactor.listener.onChangeSlotTap(
                interactor.params.scheduleBookingData as ScheduleBooking,
                interactor.params.vehicle.id
            )
            // A missing fare is logged as a null estimate instead of failing.
            interactor.analytics2.logChangeSlot(
                vehicleId = ConcurrencyHelpers.vehicleId(interactor),
                vehicleName = interactor.params.vehicle.displayName,
                selectedSlot = interactor.params.scheduleBookingData as ScheduleBooking,
                upfrontEstimate = interactor.params.quotation.fare?.fare
            )
        }
    }
}
