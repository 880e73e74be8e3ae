/*
 * Suspending block, run with a coroutine scope, that delegates to the interactor's
 * waitAndRefreshReviewData.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionInfoCoroutine(
  private val interactor: ReviewDetailInteractor
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.waitAndRefreshReviewData()
  }
}
