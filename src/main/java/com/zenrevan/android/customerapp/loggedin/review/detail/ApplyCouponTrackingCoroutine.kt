/*
 * Sends a coupon-apply click with the held discount to the interactor's analytics when invoked
 * from a coroutine.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

private class ApplyCouponTrackingCoroutine(

  private val interactor: ReviewDetailInteractor,
  private val discount: Int?

) {

  /**
   * A null discount tracks nothing.
   */
  suspend operator fun invoke() {
    discount?.let { interactor.analytics.trackApplyCouponClick(it) }
  }

}
