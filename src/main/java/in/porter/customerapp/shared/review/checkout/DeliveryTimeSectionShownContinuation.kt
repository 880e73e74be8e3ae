/*
 * Records in analytics that the delivery time section was shown, and does nothing else.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class DeliveryTimeSectionShownContinuation(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.analytics.recordDeliveryTimeSectionShown()
    }
}
