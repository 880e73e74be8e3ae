/*
 * Hides the keyboard, detaches trip info, stores the comment in the repository, then starts
 * booking with caution.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun tripInfoProceedCoroutine(
    interactor: CheckoutInteractor,
    comment: String,
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
) {
    interactor.keyboardController.hideKeyboard()
    interactor.router.detachTripInfo()
    // Stored before the booking step starts, so the comment is in the repository by then.
    interactor.checkoutRepository.updateBusinessOrderTripComment(comment)
    handler.initiateBookingWithCaution()
}
