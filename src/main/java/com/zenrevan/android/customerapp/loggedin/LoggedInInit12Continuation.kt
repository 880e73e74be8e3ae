/*
 * Creates the interactor's UserConfigRefresher and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit12Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.UserConfigRefresher().invoke()
    }
}
