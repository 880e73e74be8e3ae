/*
 * Selects the grouped delivery option by saving GROUPED as the chosen fare display mode, then logs
 * the selection to analytics.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareDisplayMode

internal class GroupedDeliveryOptionSelectContinuation(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.checkoutRepository.updateSelectedDeliveryTimeOption(FareDisplayMode.GROUPED)
        interactor.analytics.recordGroupedDeliveryTimeOptionSelected()
    }
}
