/*
 * Pushes the handler's attributes into the child state updater; the function does not suspend, so
 * it runs synchronously.
 */
package `in`.porter.customerapp.shared.review.checkout

internal fun childStateUpdateCoroutine(
    interactor: CheckoutInteractor,
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
) {
    interactor.childStateUpdater.updateChildState(childAttributes = handler.getAttributes())
}
