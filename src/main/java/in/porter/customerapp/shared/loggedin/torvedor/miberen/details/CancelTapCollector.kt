/*
 * Reads the current live order once, launches both cancel trackers without awaiting them, then
 * hands that same order to the handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.launch

internal suspend fun MibeRenDetailsInteractor.cancelTapCollector(handler: MibeRenDetailsInteractor.CancelTapHandler) {
  val liveTripsOrder = currState.order.liveTripsOrder
  launch { cancelOrderClickTracker() }
  launch { cancelOrderClickedV2Tracker(liveTripsOrder) }
  handler.handleCancelTap(liveTripsOrder)
}
