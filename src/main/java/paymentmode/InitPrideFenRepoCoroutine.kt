/*
 * Suspend callable object that delegates each invocation to the interactor's handlePrideFenRepo.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor

class InitPrideFenRepoCoroutine(private val interactor: PaymentModeInteractor) {
    suspend operator fun invoke() {
        interactor.handlePrideFenRepo()
    }
}
