/*
 * Applies the coupon code through the interactor's listener while a loader shows, then tells the
 * listener it is done.
 */
package app.coupons

import `in`.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor

class ApplyCouponLambda(
  private val interactor: CouponsInteractor,
  private val code: String
) {
  suspend operator fun invoke() {
    interactor.uiUtility.withLoader {
      interactor.listener.onApplyCoupon(code)
    }
    interactor.listener.done()
  }
}
