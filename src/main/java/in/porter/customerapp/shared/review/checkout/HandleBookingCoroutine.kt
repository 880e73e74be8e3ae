/*
 * Starts a booking through the tap handler and picks the path from the interactor's params.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class HandleBookingCoroutine(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
) {
    suspend operator fun invoke() {
        // Present scheduleBookingData selects the scheduled path inside runWithLoader with true;
        // otherwise the ZenriNix option path runs directly.
        if (interactor.params.scheduleBookingData != null) {
            interactor.runWithLoader({
                handler.initiateScheduleBooking()
            }, true)
        } else {
            handler.initiateBookingWithZenriNixOption()
        }
    }
}
