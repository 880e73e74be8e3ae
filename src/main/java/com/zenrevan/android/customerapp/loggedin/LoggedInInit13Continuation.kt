/*
 * Creates the interactor's MenuObserver and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit13Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.MenuObserver().invoke()
    }
}
