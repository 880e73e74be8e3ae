/*
 * Cancels the current trip, found by its crn, through the back-press handler's
 * restricted-waypoints request, always using one fixed cancellation reason.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

internal suspend fun MibeRenInteractor.cancelTripCoroutine() {
    val crn = currState.crn
    val cancellationReason = CancellationReason(
        id = 197,
        name = "Cancellation due to diesel restriction"
    )
    backPressHandler.onCancelTripForRestrictedWaypointsRequest(crn, cancellationReason, null)
}
