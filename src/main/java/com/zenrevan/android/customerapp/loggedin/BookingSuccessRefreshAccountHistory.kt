/*
 * Refreshes account history through the interactor when handle is called.
 */
package com.zenrevan.android.customerapp.loggedin

internal class BookingSuccessRefreshAccountHistory(private val interactor: LoggedInInteractor) {
    suspend fun handle() {
        interactor.refreshAccountHistory()
    }
}
