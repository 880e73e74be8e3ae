/*
 * Suspending wrapper that invokes interactor.MapInstallationDetailsHandler() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit24Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.MapInstallationDetailsHandler().invoke()
    }
}
