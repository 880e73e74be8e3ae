/*
 * Passes the waypoint-updated flag and the changed list positions straight to
 * updateWaypointEditOrder.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal suspend fun editOrderWaypoint(
    interactor: AddStopInteractor,
    isWaypointUpdated: Boolean,
    waypointListPositions: List<Int>
) {
    interactor.updateWaypointEditOrder(isWaypointUpdated, waypointListPositions)
}
