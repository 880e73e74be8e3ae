/*
 * Suspends while the account history repository refreshes.
 */
package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.refreshAccountHistoryCoroutine() {
  accountHistoryRepo.refresh()
}
