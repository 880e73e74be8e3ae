/*
 * Handles the view booking details tap by logging it and then opening booking details with params
 * from the tap handler.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class ViewBookingDetailsCoroutine(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.VehicleDetailsJobs.ViewBookingDetailsTapHandler,
    private val vehicleDetailsJobs: CheckoutInteractor.VehicleDetailsJobs
) {

    suspend fun onViewBookingDetailsClicked() {
        with(interactor) {
            // The safe call on fare passes null when the quotation has no fare.
            analytics2.logViewAddressDetailsTap(vehicleId(), params.vehicle.displayName, params.quotation.fare?.fare)
            // Each tap builds a new listener from the vehicle details jobs.
            router.attachBookingDetails(handler.getBookingDetailsParams(), vehicleDetailsJobs.BookingDetailsListenerImpl())
        }
    }
}
