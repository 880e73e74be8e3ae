/*
 * Suspend callable object whose every invocation delegates straight to the interactor's
 * handleTapSelectBusinessMode.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor

class InitTapSelectBusinessModeCoroutine(private val interactor: PaymentModeInteractor) {
    suspend operator fun invoke() {
        interactor.handleTapSelectBusinessMode()
    }
}
