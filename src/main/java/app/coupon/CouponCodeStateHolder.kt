/*
 * Holds a MellaLioState flag for whether the coupon code was copied; it starts false and
 * updateCouponCodeCopied replaces it through updateState.
 */
package app.coupon

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class CouponCodeStateHolder(
  stateDispatcher: CoroutineDispatcher
) : StateViewModel<MellaLioState>(stateDispatcher) {
  override val initState: MellaLioState
    get() = initialState

  private val initialState = MellaLioState(false)

  suspend fun updateCouponCodeCopied(couponCodeCopied: Boolean): MellaLioState =
    updateState { it.copy(couponCodeCopied) }
}
