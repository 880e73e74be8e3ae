/*
 * Suspending wrapper that invokes interactor.PaymentSdkInitializer() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit5Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.PaymentSdkInitializer().invoke()
    }
}
