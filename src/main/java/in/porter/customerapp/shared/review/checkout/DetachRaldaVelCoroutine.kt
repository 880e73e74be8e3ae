/*
 * Asks the checkout router to detach the RaldaVel screen and does nothing else.
 */
package `in`.porter.customerapp.shared.review.checkout

class DetachRaldaVelCoroutine(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachRaldaVel()
    }
}
