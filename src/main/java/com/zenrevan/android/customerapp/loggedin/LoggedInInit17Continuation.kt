/*
 * Creates the interactor's PromotionsBannerHandler and suspends until its invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInit17Continuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.PromotionsBannerHandler().invoke()
    }
}
