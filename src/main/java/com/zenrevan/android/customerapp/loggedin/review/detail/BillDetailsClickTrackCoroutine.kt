/*
 * Suspend action that reports a bill details click to the interactor's analytics, tagged with the
 * index given at construction.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class BillDetailsClickTrackCoroutine(
  private val interactor: ReviewDetailInteractor,
  private val index: Int
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.analytics.trackBillDetailsClick(index)
  }
}
