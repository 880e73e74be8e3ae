/*
 * Suspending wrapper that invokes interactor.ActiveChatCollector() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit4Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.ActiveChatCollector().invoke()
    }
}
