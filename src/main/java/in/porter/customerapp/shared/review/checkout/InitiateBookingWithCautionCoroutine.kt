/*
 * Runs cautionConsentCoroutine inside the interactor's runWithLoader, passing the flag true.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun initiateBookingWithCautionCoroutine(
    interactor: CheckoutInteractor,
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
): Boolean {
    interactor.runWithLoader({
        cautionConsentCoroutine(handler, interactor)
    }, true)
    // True is returned whenever runWithLoader returns; no outcome from it is inspected.
    return true
}
