/*
 * Streams destination details for the current crn, storing every emission and, when its crn still
 * matches currState, clearing the pickup waypoint and its map marker.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MibeRenInteractor.updateDestinationDetailsCoroutine() {
    destinationDetailsRepo.getDestinationDetails(currState.crn)!!
        .collect { destinationDetails ->
            orderDestinationDetailsRepo.updateOrderDestinationDetails(destinationDetails)
            if (destinationDetails.crn == currState.crn) {
                pickupWaypointRepo.updatePickupWayPointLocation(null)
                // Only the marker removal runs on the main dispatcher; collection and repo updates
                // stay on the caller's context.
                withContext(Dispatchers.Main) {
                    mapMarkerPresenter.removePickupWaypointMarker()
                }
            }
        }
}
