/*
 * On a book button tap, logs the event with the booking's vehicle id as the vehicle type, then
 * passes control to the booking-tap handler.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.review.schedulebookingcheckout.ScheduleBookingCheckoutInteractor.BottomSectionJobs.BookBtnTapHandler

class BookBtnTapAction(
    private val interactor: ScheduleBookingCheckoutInteractor,
    private val bookBtnTapHandler: BookBtnTapHandler
) {
    suspend fun invoke() {
        interactor.analytics.logBookCtaTap(vehicleType = interactor.bookingData.vehicle.id)
        bookBtnTapHandler.handleBookingTap()
    }
}
