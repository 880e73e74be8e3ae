/*
 * Suspend action that records a hide bill details tap event through the interactor's analytics.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class HideBillDetailsTapTrackCoroutine(
  private val interactor: ReviewDetailInteractor
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.analytics.trackHideBillDetailsTapEvent()
  }
}
