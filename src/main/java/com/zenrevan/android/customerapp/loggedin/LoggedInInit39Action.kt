/*
 * Suspending wrapper that invokes interactor.WifiDetailsLogger() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit39Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.WifiDetailsLogger().invoke()
    }
}
