/*
 * Forwards each invocation to a newly created DownArrowTapListener of the interactor.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

class DownArrowTapJob(private val interactor: PaymentModeInteractor) {
    suspend operator fun invoke() {
        interactor.DownArrowTapListener().invoke()
    }
}
