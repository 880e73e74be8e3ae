/*
 * Suspending wrapper that invokes interactor.FloatingViewClickHandler() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit2Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.FloatingViewClickHandler().invoke()
    }
}
