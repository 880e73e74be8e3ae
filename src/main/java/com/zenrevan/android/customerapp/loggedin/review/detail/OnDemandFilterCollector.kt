/*
 * Passes on only OnDemandBooking orders and silently drops every other order type.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.FlowCollector

// on demand filter collector
internal class OnDemandFilterCollector(
  private val collector: FlowCollector<OrderData>
) : FlowCollector<OrderData> {
  override suspend fun emit(value: OrderData) {
    // The forwarded value keeps the static type OrderData, so downstream still needs a cast such
    // as OnDemandMapCollector's.
    if (value is OrderData.OnDemandBooking) collector.emit(value)
  }
}
