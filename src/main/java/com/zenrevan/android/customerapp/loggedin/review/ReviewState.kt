/*
 * Sealed set of review outcomes: a loaded order, a failure, an order with an error code, an order
 * with a minimum balance, or an empty singleton carrying no data.
 */
package com.zenrevan.android.customerapp.loggedin.review

sealed class ReviewState {

  class OrderState(val order: BookingSummary) : ReviewState()

  class ErrorState(val error: Throwable) : ReviewState()

  class ErrorCodeState(val order: BookingSummary, val errorCode: Int) : ReviewState()

  // The order is accepted but not kept
  class MinPaytmBalanceState(order: BookingSummary, val minPaytmBalance: Double) : ReviewState()

  object EmptyState : ReviewState()
}
