/*
 * Sends the booking-allowed flag to home analytics, then to the services updater that controls
 * whether the booking action can show.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

internal class BookingAllowedTracker constructor(private val interactor: HomeInteractor) {

    suspend operator fun invoke(isBookingAllowed: Boolean) {
        interactor.homeAnalytics.trackIsBookingAllowed(isBookingAllowed)
        interactor.homeServicesUpdater.updateCanShowBookingAction(isBookingAllowed)
    }
}
