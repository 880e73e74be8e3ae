/*
 * Stores the closed trip order in the reducer first, then logs the trip-details page-loaded
 * analytics event for it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder

internal suspend fun TripDetailInteractor.handleTripValueContinuation(value: TripOrder.ClosedTripOrder) {
    reducer.updateOrder(value)
    analytics.logTripDetailsPageLoadedEvent(value)
}
