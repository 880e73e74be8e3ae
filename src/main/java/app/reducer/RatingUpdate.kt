/*
 * Applies a Float rating to a value chosen by variant: 0 and 1 set rating on RateOrderState or
 * RateOrderV2State, and other variants produce an IntOffset.
 */
package app.reducer

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import rateorder2.RateOrderV2State

class RatingUpdate(private val rating: Float, private val variant: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
  override fun invoke(printingFlags: Any?): Any? {
    return when (variant) {
      0 -> {
        printingFlags as RateOrderState
        printingFlags.copy(rating = rating)
      }

      1 -> {
        printingFlags as RateOrderV2State
        printingFlags.copy(rating = rating)
      }

      else -> {
        // The Density cast is only checked; y is the rating truncated toward zero, so 4.7 gives
        // IntOffset(0, 4).
        printingFlags as Density
        IntOffset(x = 0, y = rating.toInt())
      }
    }
  }
}
