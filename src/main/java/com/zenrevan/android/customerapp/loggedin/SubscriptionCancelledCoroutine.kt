/*
 * Refreshes subscription availability and account history, then triggers a back press.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

class SubscriptionCancelledCoroutine(private val interactor: LoggedInInteractor) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The repo comes from the caller's coroutine context and is awaited before refresh.
    interactor.useCases.getSubscriptionAvailableRepo(scope.coroutineContext).toSingle().await().refresh()
    interactor.accountHistoryRepo.refresh()
    interactor.uiUtility.backPressed()
  }
}
