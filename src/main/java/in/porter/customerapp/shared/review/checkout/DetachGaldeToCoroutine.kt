/*
 * Wraps the router's detachGaldeTo call as a suspendable action, the counterpart of
 * AttachGaldeToCoroutine.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class DetachGaldeToCoroutine(
    private val interactor: CheckoutInteractor,
) {
    suspend operator fun invoke() {
        interactor.router.detachGaldeTo()
    }
}
