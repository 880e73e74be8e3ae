/*
 * Holds the apply-coupon state of the review discount section.
 */
package discount

import com.zenrevan.android.customerapp.loggedin.review.discount.CouponDiscountState

data class ReviewDiscountState(
  val applyCouponState: CouponDiscountState
)
