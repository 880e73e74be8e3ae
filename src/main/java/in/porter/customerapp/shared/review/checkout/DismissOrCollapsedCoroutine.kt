/*
 * Only calls the router's detachPelviRel, with no analytics or other state changes.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun dismissOrCollapsedCoroutine(interactor: CheckoutInteractor) {
    interactor.router.detachPelviRel()
}
