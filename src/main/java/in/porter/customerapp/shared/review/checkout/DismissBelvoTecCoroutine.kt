/*
 * Closes the BelvoTec sheet and leaves the selected services unchanged, unlike BelvoTecCoroutine.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.DismissBelvoTecCoroutine() {
    router.detachBelvoTec()
}
