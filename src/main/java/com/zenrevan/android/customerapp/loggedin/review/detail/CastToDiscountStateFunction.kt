/*
 * Casts any value to OnDemandBooking and throws ClassCastException for any other type;
 * IsDiscountStateFilter tests the same type.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState

private object CastToDiscountStateFunction : Function1<Any, OrderState.OnDemandBooking> {
  override fun invoke(it: Any): OrderState.OnDemandBooking {
    return it as OrderState.OnDemandBooking
  }
}
