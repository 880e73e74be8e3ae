package com.zenrevan.android.customerapp.loggedin.review.detail

private class ApplyCouponTrackingCoroutine(

  private val interactor: ReviewDetailInteractor,
  private val discount: Int?

) {

  /**
   * A null discount is passed through unchanged to tracking.
   */
  suspend operator fun invoke() {
    interactor.analytics.trackApplyCouponClick(discount)
  }

}
