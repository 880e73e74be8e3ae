/*
 * Suspending wrapper that invokes interactor.WifiStreamCollector() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit38Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.WifiStreamCollector().invoke()
    }
}
