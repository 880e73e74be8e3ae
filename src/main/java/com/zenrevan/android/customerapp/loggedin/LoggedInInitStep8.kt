/*
 * Builds the interactor's AppConfigCollector and invokes it, suspending until that call returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInitStep8(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.AppConfigCollector()()
    }
}
