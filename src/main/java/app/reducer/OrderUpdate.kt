/*
 * Replaces the order in a rating state passed as an untyped argument: variant 0 treats the input
 * as RateOrderState, any other variant as RateOrderV2State, and returns the copy.
 */
package app.reducer

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import rateorder2.RateOrderV2State

internal class OrderUpdate(private val order: TripOrderResponse.EndedOrder, private val variant: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
  override fun invoke(printingFlags: Any?): Any? {
    return when (variant) {
      0 -> {
        printingFlags as RateOrderState
        printingFlags.copy(order = order)
      }

      else -> {
        printingFlags as RateOrderV2State
        printingFlags.copy(order = order)
      }
    }
  }
}
