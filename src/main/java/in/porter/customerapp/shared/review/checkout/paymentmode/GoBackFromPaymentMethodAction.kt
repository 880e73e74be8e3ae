/*
 * Navigates back from the payment method screen through the interactor's router.
 */
package `in`.porter.customerapp.shared.review.checkout.paymentmode

class GoBackFromPaymentMethodAction(private val interactor: PaymentModeInteractor) {
    suspend fun goBack() {
        interactor.router.goBack()
    }
}
