/*
 * Calls the interactor's choosePaymentMethod, the same call ChoosePaymentMethodTapCoroutine makes.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class PaymentModeAbsentTapCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        this.interactor.choosePaymentMethod()
    }
}
