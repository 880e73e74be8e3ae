/*
 * Forwards the given active order to the V2 cancel-order-clicked analytics event.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder

internal suspend fun MibeRenDetailsInteractor.cancelOrderClickedV2Tracker(order: ActiveTripOrder) {
  analytics.trackCancelOrderClickedV2(order)
}
