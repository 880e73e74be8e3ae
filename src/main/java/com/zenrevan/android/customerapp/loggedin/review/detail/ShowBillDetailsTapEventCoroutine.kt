/*
 * Suspend action that records a show bill details tap event through the interactor's analytics.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class ShowBillDetailsTapEventCoroutine(
  private val interactor: ReviewDetailInteractor
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.analytics.trackShowBillDetailsTapEvent()
  }
}
