/*
 * Suspends while the customer profile repository refreshes.
 */
package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.refreshCustomerCoroutine() {
  customerProfileRepo.refresh()
}
