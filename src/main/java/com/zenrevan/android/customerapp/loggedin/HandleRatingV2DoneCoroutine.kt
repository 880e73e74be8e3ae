/*
 * V2 twin of the done handler: it awaits detachRateOrder(true), then passes the trip id and post
 * action to the V2 listener.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import kotlinx.coroutines.rx2.await

suspend fun LoggedInInteractor.handleRatingV2DoneCoroutine(
  listener: LoggedInInteractor.RateOrderListenerV2Impl,
  tripId: String,
  response: RateOrderResponse
) {
  // A failed detach throws here, so the listener call below is skipped.
  detachRateOrder(true).await()
  listener.handleRateOrderDismiss(tripId, response.postAction)
}
