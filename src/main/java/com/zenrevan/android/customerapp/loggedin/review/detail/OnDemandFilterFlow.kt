/*
 * Restricts an order flow to OnDemandBooking values by routing each collection of the source
 * through OnDemandFilterCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// on demand flow with filter
internal class OnDemandFilterFlow(
  private val flow: Flow<OrderData> // source flow
) : Flow<OrderData> {
  override suspend fun collect(collector: FlowCollector<OrderData>) {
    // Each collect call collects the source anew with its own filter.
    flow.collect(OnDemandFilterCollector(collector))
  }
}
