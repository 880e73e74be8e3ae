package waypoints

import alert3.AlertHost

/**
 * Asks the customer to confirm a change of waypoints; answers true when they confirm.
 */
interface WaypointsConfirmationAlert : AlertHost {
    suspend fun invoke(vm: WaypointsConfirmationVM): Boolean
}
