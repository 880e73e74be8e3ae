/*
 * Decides whether Porter Assist may be offered for a vehicle and route. Business customers and
 * vehicles without assist info always get false. Otherwise the vehicle's enabled flag decides,
 * except that a route with any waypoint stop is refused when the vehicle's assist info disables
 * multiple waypoints.
 */
package app.eligibility

import app.address2.Address2
import app.loggedin.usecases.HasBusinessCustomerDetails
import `in`.porter.customerapp.shared.root.entities.Vehicle

class PorterAssistEligibility(
    private val isBusinessCustomer : HasBusinessCustomerDetails
) {
    operator fun invoke(
        vehicle: Vehicle,
        routeAddresses : List<Address2>
    ): Boolean {
        if (isBusinessCustomer()) return false
        if(vehicle.porterAssistInfo==null) return false

        val disableMultipleWaypoints = vehicle.porterAssistInfo!!.disableMultipleWaypoints

        val stopWayPointsList : List<Address2.WaypointAddress> =
            routeAddresses.filterIsInstance<Address2.WaypointAddress>()


        // Example: one waypoint with disableMultipleWaypoints true gives false, even when assist
        // is enabled.
        return if (stopWayPointsList.isNotEmpty()) {
            vehicle.isPorterAssistEnabled && !disableMultipleWaypoints
        } else {
            vehicle.isPorterAssistEnabled
        }

    }
}
