/*
 * Suspending wrapper that invokes interactor.PromotionsPlatformHandler() once per call.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit19Action (private val interactor: LoggedInInteractor){
    suspend operator fun invoke() {
        interactor.PromotionsPlatformHandler().invoke()
    }
}
