/*
 * Detaches via the router's detachPelviRel, runs the book button tap handling, then logs the
 * bottom sheet tap with false.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun addSpotServiceTapCoroutine(
    interactor: CheckoutInteractor,
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
) {
    interactor.router.detachPelviRel()
    handler.handleBookBtnTap()
    interactor.analytics.logRalvaTixBottomSheetTap(false)
}
