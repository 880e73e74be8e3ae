/*
 * Only forwards the fare display mode and comment to the handler's delivery time logging; it
 * starts no booking itself.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareDisplayMode

internal suspend fun initiateBookingCoroutine(
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    fareDisplayMode: FareDisplayMode,
    comment: String,
) {
    handler.logDeliveryTimeSelectionDetails(fareDisplayMode, comment)
}
