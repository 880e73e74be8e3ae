/*
 * Holds the discount state, starting with the coupon section hidden, and makes update functions
 * that replace only the coupon state.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

import app.state2.CarouselStateHolder
import discount.ReviewDiscountState

class ReviewDiscountStateReducer : CarouselStateHolder<discount.ReviewDiscountState> {
   /**
    * The getter builds a new Empty state on each read.
    */
   override val initVal: ReviewDiscountState
       get() = ReviewDiscountState(
            applyCouponState = CouponDiscountState.Empty

    )

    /**
     * Returns a function that copies the current state with the new coupon state and keeps every
     * other field unchanged.
     */
    fun updateDiscountState(
        applyCouponState: CouponDiscountState
    ): (discount.ReviewDiscountState) -> discount.ReviewDiscountState = {
        it.copy(applyCouponState = applyCouponState)
    }

}
