/*
 * Creates the interactor's GeoAppConfigWatcher and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit11Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.GeoAppConfigWatcher().invoke()
    }
}
