/*
 * Refreshes customer data in the customer repository when handle is called.
 */
package com.zenrevan.android.customerapp.loggedin

internal class ConsentDocsAgreedCustomerRefresh(private val interactor: LoggedInInteractor) {
    suspend fun handle() {
        interactor.customerRepo.refresh()
    }
}
