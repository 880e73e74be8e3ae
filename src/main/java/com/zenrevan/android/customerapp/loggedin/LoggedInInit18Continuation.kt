/*
 * Creates the interactor's InitStep18Action and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit18Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.InitStep18Action().invoke()
    }
}
