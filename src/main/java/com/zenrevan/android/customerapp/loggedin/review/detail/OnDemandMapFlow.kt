package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// on demand map flow - casts each order to its on-demand data
internal class OnDemandMapFlow(
  private val flow: Flow<OrderData> // source flow
) : Flow<OrderData.OnDemandBooking> {
  /**
   * This is typed on any OrderData but emits only OnDemand, so every source value must already be
   * OnDemand.
   */
  override suspend fun collect(collector: FlowCollector<OrderData.OnDemandBooking>) {
    flow.collect(OnDemandMapCollector(collector))
  }
}
