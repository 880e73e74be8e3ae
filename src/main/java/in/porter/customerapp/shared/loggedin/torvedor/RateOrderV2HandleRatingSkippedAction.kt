/*
 * Detaches the V2 rate-order screen when rating is skipped, with no refresh or review.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class RateOrderV2HandleRatingSkippedAction(
    private val interactor: TorveDorInteractor,
) {
    suspend operator fun invoke() {
        interactor.router.detachRateOrderV2()
    }
}
