package waypoints

/**
 * Asks the customer to confirm a change of waypoints; answers true when they confirm.
 */
interface WaypointsConfirmationAlert {
    suspend fun invoke(vm: WaypointsConfirmationVM): Boolean
}
