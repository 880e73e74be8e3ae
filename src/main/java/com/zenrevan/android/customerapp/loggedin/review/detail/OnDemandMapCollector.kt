/*
 * Narrows OrderData values to OnDemandBooking by an unchecked cast, so the upstream must already
 * be filtered, for example by OnDemandFilterFlow.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.FlowCollector

// on demand OrderData -> OrderData.OnDemandBooking collector
internal class OnDemandMapCollector(
  private val collector: FlowCollector<OrderData.OnDemandBooking>
) : FlowCollector<OrderData> {
  override suspend fun emit(value: OrderData) {
    // Any other subtype throws ClassCastException out of emit.
    collector.emit(value as OrderData.OnDemandBooking)
  }
}
