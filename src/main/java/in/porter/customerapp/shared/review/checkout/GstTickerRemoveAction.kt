/*
 * Records the GST ticker removal tap with the quotation's vehicle id, then stores that the GST
 * ticker is hidden.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class GstTickerRemoveAction internal constructor(
    private val interactor: CheckoutInteractor
) {
    internal suspend fun invoke() {
        interactor.analytics2.recordGSTTickerRemoveClicked(vehicleId = interactor.currState.quotation.vehicleId)
        interactor.checkoutRepository.updateShowGSTTicker(showGstTicker = false)
    }
}
