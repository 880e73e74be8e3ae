/*
 * Creates the interactor's GeoAppConfigCombiner and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit10Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.GeoAppConfigCombiner().invoke()
    }
}
