/*
 * Reports a change-slot tap only for scheduled bookings. It notifies the listener and then logs to
 * analytics2; for any other booking data it does nothing.
 */
package `in`.porter.customerapp.shared.review.checkout


class ChangeSlotLogCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        if (interactor.params.scheduleBookingData is CheckoutBooking.ScheduleBooking) {
            interactor.listener.onChangeSlotTap(
                interactor.params.scheduleBookingData as CheckoutBooking.ScheduleBooking,
                interactor.params.vehicle.id
            )
            // estimatedFare is null when the quotation carries no fare.
            interactor.analytics2.logChangeSlot(
                vehicleId = interactor.params.vehicle.id,
                vehicleName = interactor.params.vehicle.displayName,
                scheduleBooking = interactor.params.scheduleBookingData as CheckoutBooking.ScheduleBooking,
                estimatedFare = interactor.params.quotation.fare?.fare
            )
        }
    }
}
