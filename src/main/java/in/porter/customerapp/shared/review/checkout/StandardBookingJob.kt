/*
 * When invoked, starts a booking through the book-button tap handler's ZenriNix-option flow.
 */
package `in`.porter.customerapp.shared.review.checkout

class StandardBookingJob(private val bookingActions: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler) {
    suspend operator fun invoke() {
        bookingActions.initiateBookingWithZenriNixOption()
    }
}
