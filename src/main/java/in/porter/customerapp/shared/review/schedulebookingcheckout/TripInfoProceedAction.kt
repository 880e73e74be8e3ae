/*
 * Moves past the trip info step in a fixed order: it hides the keyboard, detaches trip info, saves
 * the given comment as the business order trip comment, and only then starts booking with caution.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.review.schedulebookingcheckout.ScheduleBookingCheckoutInteractor.BottomSectionJobs.BookBtnTapHandler

class TripInfoProceedAction(
    private val interactor: ScheduleBookingCheckoutInteractor,
    private val comment: String,
    private val bookBtnTapHandler: BookBtnTapHandler
) {
    suspend fun invoke() {
        interactor.messageDisplayer.hideKeyboard()
        interactor.router.detachTripInfo()
        interactor.stateProvider.updateBusinessOrderTripComment(comment = comment)
        bookBtnTapHandler.initiateBookingWithCaution()
    }
}
