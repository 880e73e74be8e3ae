/*
 * Suspends until the interactor's accountHistoryRepo finishes refresh, returning nothing.
 */
package com.zenrevan.android.customerapp.loggedin

class RateOrderDismissRefreshContinuation(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.accountHistoryRepo.refresh()
    }
}
