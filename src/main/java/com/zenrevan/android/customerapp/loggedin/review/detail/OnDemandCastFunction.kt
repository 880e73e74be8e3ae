package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData

// on demand cast function
internal object OnDemandCastFunction : (Any) -> OrderData.OnDemandBooking {
  /**
   * This throws ClassCastException for any value that is not OrderData.OnDemandBooking.
   */
  override fun invoke(it: Any): OrderData.OnDemandBooking = it as OrderData.OnDemandBooking
}
