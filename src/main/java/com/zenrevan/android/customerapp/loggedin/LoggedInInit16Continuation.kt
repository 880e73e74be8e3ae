/*
 * Creates the interactor's SharedFlowCollector and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit16Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.SharedFlowCollector().invoke()
    }
}
