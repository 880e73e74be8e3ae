/*
 * Returns true when two states should count as the same: live orders must be equal, other order
 * states need only share a class, and driver location states need only share a class, so their
 * contents are ignored.
 */
package app.zalbenia

import app.oblato.MibeRenState
import app.oblato.MibeRenState.OrderState.LiveOrderState as LOrderState

class MibeRenStateComparator {
  operator fun invoke(prevState: MibeRenState, currState: MibeRenState): Boolean {
    if (prevState.orderState is LOrderState && currState.orderState is LOrderState) {
      if ((prevState.orderState as LOrderState).order != (currState.orderState as LOrderState).order) return false
      if ((prevState.orderState as LOrderState).order::class != (currState.orderState as LOrderState).order::class) return false
    } else if (prevState.orderState::class.java != currState.orderState::class.java) {
      return false
    }

    val prevDls = prevState.driverLocationState
    val currDls = currState.driverLocationState

    // Both absent is a match, while only one absent is a change.
    if (prevDls == null && currDls == null) return true
    if (prevDls == null) return false
    if (currDls == null) return false

    return prevDls::class == currDls::class
  }
}
