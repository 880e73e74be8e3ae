package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderData
import kotlinx.coroutines.flow.FlowCollector

// on demand OrderData -> OrderData.OnDemand collector
internal class OnDemandMapCollector(
  private val collector: FlowCollector<OrderData.OnDemand>
) : FlowCollector<OrderData> {
  override suspend fun emit(value: OrderData) {
    // This is an unchecked cast: a non-OnDemand value throws ClassCastException and ends the
    // collection.
    collector.emit(value as OrderData.OnDemand)
  }
}
