/*
 * Sends the waypoint info fixed at construction to the trips repository, keyed by the crn the
 * current state holds when invoked rather than when built.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest

internal class UpdateTripWaypointLambda(
    private val interactor: MibeRenInteractor,
    private val info: UpdateOrderRequest.WaypointInfo,
) {
    suspend operator fun invoke() {
        interactor.customerSession.tripsRepo
            .updateWaypointInfo(interactor.currState.crn, info)
    }
}
