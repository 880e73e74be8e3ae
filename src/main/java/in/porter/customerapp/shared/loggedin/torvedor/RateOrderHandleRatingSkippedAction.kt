/*
 * Detaches the rate-order screen when rating is skipped, with no refresh or review.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class RateOrderHandleRatingSkippedAction(
    private val interactor: TorveDorInteractor,
) {
    suspend operator fun invoke() {
        interactor.router.detachRateOrder()
    }
}
