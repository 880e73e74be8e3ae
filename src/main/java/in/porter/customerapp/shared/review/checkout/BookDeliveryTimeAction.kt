package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareDisplayMode

class BookDeliveryTimeAction(
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    private val fareDisplayMode: FareDisplayMode
) {
    /**
     * Books using the fare display mode chosen when this action was built.
     */
    suspend operator fun invoke() {
        // The assignment time is left at its default value
        handler.initiateBooking(
            fareDisplayMode = fareDisplayMode
        )
    }
}
