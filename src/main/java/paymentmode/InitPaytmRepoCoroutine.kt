/*
 * Suspend callable object that delegates each invocation to the interactor's handlePaytmRepo.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor

class InitPaytmRepoCoroutine(private val interactor: PaymentModeInteractor) {
    suspend operator fun invoke() {
        interactor.handlePaytmRepo()
    }
}
