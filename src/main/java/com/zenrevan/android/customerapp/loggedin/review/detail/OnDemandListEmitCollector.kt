package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.FlowCollector

// terminal collector of the on-demand locations flow
internal class OnDemandListEmitCollector(
  private val interactor: ReviewDetailInteractor
) : FlowCollector<OrderData.OnDemandBooking> {
  /**
   * tryEmit never suspends and its Boolean result is ignored, so items it cannot take at once are
   * lost.
   */
  override suspend fun emit(value: OrderData.OnDemandBooking) {
    // build items and emit them
    interactor.stopAddresses.tryEmit(interactor.buildOrderItems(value))
  }
}
