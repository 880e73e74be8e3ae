package com.zenrevan.android.customerapp.loggedin.review.detail

import app.booking.options.CashOnDelivery2 as CashOnDeliveryInfo
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// custom flow for quotations data -> vehicle id to cash on delivery map transformation
internal class CashOnDeliveryMapFlow(
  private val flow: Flow<QuotationsData>
) : Flow<Map<Int, List<CashOnDeliveryInfo>>> {
  override suspend fun collect(collector: FlowCollector<Map<Int, List<CashOnDeliveryInfo>>>) {
    // One vehicle-id map is emitted per quotations value, and it is rebuilt on every upstream
    // emission.
    flow.collect(CashOnDeliveryMapCollector(collector))
  }
}
