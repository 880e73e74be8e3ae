/*
 * Refreshes subscription info through the interactor when handle is called.
 */
package com.zenrevan.android.customerapp.loggedin

internal class ScheduleBookingSuccessRefreshSubscription(private val interactor: LoggedInInteractor) {
    suspend fun handle() {
        interactor.refreshSubscriptionInfo()
    }
}
