/*
 * Builds the interactor's SubscriptionEventCollector and invokes it, suspending until that call
 * returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInitStep6(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.SubscriptionEventCollector()()
    }
}
