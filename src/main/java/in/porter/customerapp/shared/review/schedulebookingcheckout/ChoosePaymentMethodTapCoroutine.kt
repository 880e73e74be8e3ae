/*
 * Forwards a payment-method tap to the interactor's choosePaymentMethod with no extra steps.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ChoosePaymentMethodTapCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        this.interactor.choosePaymentMethod()
    }
}
