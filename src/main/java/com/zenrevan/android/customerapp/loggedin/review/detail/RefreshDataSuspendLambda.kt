/*
 * Suspending refreshData for the listener implementation just calls refreshSubscriptionRepo.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.RemovePorterGoldListenerImpl.refreshData() {
  refreshSubscriptionRepo()
}
