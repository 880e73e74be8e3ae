/*
 * Creates the interactor's DeepLinkCollector and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit15Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.DeepLinkCollector().invoke()
    }
}
