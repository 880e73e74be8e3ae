/*
 * Handles the view-booking-details tap by logging it and attaching the booking details child with
 * its arguments and a listener.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ViewBookingDetailsTapLambda(
    private val interactor: ScheduleBookingCheckoutInteractor,
    private val handler: ScheduleBookingCheckoutInteractor.VehicleDetailsJobs.ViewBookingDetailsTapHandler,
    private val jobs: ScheduleBookingCheckoutInteractor.VehicleDetailsJobs
) {
    suspend operator fun invoke(tap: Unit) {
        with(interactor) {
            analytics.logViewAddressDetailsTap()

            // The handler supplies the arguments, and each tap builds a new
            // BookingDetailsListenerImpl from jobs. The matching detach call is
            // router.detachBookingDetails in BookingDetailsDoneLambda.
            router.attachBookingDetails(
                args = handler.bookingDetailsArgs(),
                listener = jobs.BookingDetailsListenerImpl()
            )
        }
    }
}
