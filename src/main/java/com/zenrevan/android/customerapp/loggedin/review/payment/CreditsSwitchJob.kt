/*
 * Forwards each invocation to a newly created CreditsSwitchListener of the interactor.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

class CreditsSwitchJob(private val interactor: PaymentModeInteractor) {
    suspend operator fun invoke() {
        interactor.CreditsSwitchListener().invoke()
    }
}
