/*
 * Only logs an analytics event that waypoint confirmation loaded for the order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder

internal suspend fun MibeRenInteractor.wayPointTapCoroutine(stage: TripOrder.ActiveTripOrder) {
    analytics.trackWayPointConfirmationLoaded(stage)
}
