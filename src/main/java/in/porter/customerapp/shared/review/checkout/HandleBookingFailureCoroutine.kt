/*
 * Forwards a booking error unchanged to the tap handler's handleBookingFailure as a suspendable
 * action.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class HandleBookingFailureCoroutine(
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
) {
    suspend operator fun invoke(error: Throwable) {
        handler.handleBookingFailure(error)
    }
}
