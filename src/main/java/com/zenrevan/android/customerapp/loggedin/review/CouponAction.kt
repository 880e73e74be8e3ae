/*
 * Two coupon actions: apply a given code, or remove the coupon.
 */
package com.zenrevan.android.customerapp.loggedin.review

sealed class CouponAction {
  class ApplyCoupon(val couponCode: String) : CouponAction()
  object RemoveCoupon : CouponAction()
}
