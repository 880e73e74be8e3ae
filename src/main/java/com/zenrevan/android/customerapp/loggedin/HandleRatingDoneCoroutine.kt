/*
 * Suspends until the rate-order screen is detached with flag false, then passes the trip id and
 * the response's post action to the listener.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import kotlinx.coroutines.rx2.await

suspend fun LoggedInInteractor.handleRatingDoneCoroutine(
  handler: LoggedInInteractor.RateOrderListenerImpl,
  tripId: String,
  response: RateOrderResponse
) {
  // If the awaited detach fails, await throws, and the dismiss handler is never called.
  detachRateOrder(false).await()
  handler.handleRateOrderDismiss(tripId, response.postAction)
}
