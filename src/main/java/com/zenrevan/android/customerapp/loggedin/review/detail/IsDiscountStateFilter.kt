/*
 * Returns true only for OnDemandBooking values, the case where CastToDiscountStateFunction casts
 * without throwing.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState

private object IsDiscountStateFilter : Function1<Any, Boolean> {
  override fun invoke(it: Any): Boolean {
    return it is OrderState.OnDemandBooking
  }

}
