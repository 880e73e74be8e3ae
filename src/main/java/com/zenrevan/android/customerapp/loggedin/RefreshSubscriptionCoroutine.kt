/*
 * Delegates to the interactor's subscription info refresh when invoked from a coroutine.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.CoroutineScope

class RefreshSubscriptionCoroutine(
  private val interactor: LoggedInInteractor
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.refreshSubscriptionInfo()
  }
}
