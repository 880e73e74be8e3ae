package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderData

// on demand cast function
internal object OnDemandCastFunction : (Any) -> OrderData.OnDemand {
  /**
   * This throws ClassCastException for any value that is not OrderData.OnDemand.
   */
  override fun invoke(it: Any): OrderData.OnDemand = it as OrderData.OnDemand
}
