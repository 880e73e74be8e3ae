/*
 * Cold flow of nullable total payable amounts built from a booking flow. Each collection collects
 * the source once and maps every booking through TotalPayableAmountCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalPayableAmountFlow(
  private val source: Flow<OrderState>
) : Flow<Double?> {
  override suspend fun collect(collector: FlowCollector<Double?>) {
    source.collect(TotalPayableAmountCollector(collector))
  }
}
