/*
 * Collector adapter that takes each booking's total payable amount, which may be null, and passes
 * it downstream; TotalPayableAmountFlow wraps its collector in this adapter.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.FlowCollector

class TotalPayableAmountCollector(
  private val collector: FlowCollector<Double?>
) : FlowCollector<OrderState> {
  override suspend fun emit(value: OrderState) {
    val amount = value.maybeGetTotalPayableAmount()
    collector.emit(amount)
  }
}
