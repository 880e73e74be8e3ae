/*
 * Suspending wrapper that invokes interactor.SendbirdNotificationObserver() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit3Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.SendbirdNotificationObserver().invoke()
    }
}
