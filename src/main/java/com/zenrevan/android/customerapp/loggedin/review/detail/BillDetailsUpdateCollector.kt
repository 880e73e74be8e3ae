/*
 * Receives amount and attached pairs and passes each, unpacked, to the interactor's reducer, which
 * updates the bill details state one pair at a time.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector

class BillDetailsUpdateCollector(
  private val interactor: ReviewDetailInteractor
) : FlowCollector<Pair<Double?, Boolean>> {
  override suspend fun emit(value: Pair<Double?, Boolean>) {
    val (totalPayableAmount, attached) = value
    val reducer = interactor.reducer
    reducer.updateBillDetails(totalPayableAmount, attached)
  }
}
