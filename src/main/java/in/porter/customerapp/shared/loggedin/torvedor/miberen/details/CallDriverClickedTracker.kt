package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder

/**
 * Sends the V2 call-driver event with the order and whether the tracking promo layout is shown.
 */
internal suspend fun MibeRenDetailsInteractor.callDriverClickedTracker(order: InProgressTripOrder) {
  analytics.trackCallDriverClickedV2(order, isNewLayout)
}
