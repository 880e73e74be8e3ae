/*
 * Passes a closed trip order from trip detail straight to handleTripOrderRebooking.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder

// OnRebookTripRequest
internal suspend fun TorveDorInteractor.tripDetailRebook(order: TripOrder.ClosedTripOrder) {
    handleTripOrderRebooking(order = order)
}
