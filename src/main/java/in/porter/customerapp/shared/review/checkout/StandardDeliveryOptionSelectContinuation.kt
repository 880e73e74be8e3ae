/*
 * Selects the standard delivery option by saving STANDARD as the chosen fare display mode, then
 * logs the selection to analytics.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareDisplayMode

internal class StandardDeliveryOptionSelectContinuation(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.checkoutRepository.updateSelectedDeliveryTimeOption(FareDisplayMode.STANDARD)
        interactor.analytics.recordStandardDeliveryTimeOptionSelected()
    }
}
