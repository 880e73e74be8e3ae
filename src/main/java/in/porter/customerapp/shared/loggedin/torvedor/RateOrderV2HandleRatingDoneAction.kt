/*
 * Handles a finished V2 rating: detaches the V2 rate-order screen, refreshes the order's trip
 * data, then starts in-app review.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse

class RateOrderV2HandleRatingDoneAction(
    private val interactor: TorveDorInteractor,
    private val response: RateOrderResponse,
    private val orderId: String,
    private val listener: TorveDorInteractor.RateOrderV2ListenerImpl,
) {

    suspend operator fun invoke() {
        interactor.router.detachRateOrderV2()
        val postAction = response.postAction
        // The review launch below waits for this suspending refresh to return.
        interactor.dependencies.tripsRepo.refresh(orderId)
        listener.launchInAppReview(postAction)
    }
}
