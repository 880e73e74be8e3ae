/*
 * Models a route's stops as a sealed set of two cases. A rental route holds only a pick-up point,
 * while an on-demand route adds a drop and a waypoint list.
 */
package routelocations

import `in`.porter.customerapp.shared.model.PorterLocation

sealed class RouteLocations(pickUpLocation: PorterLocation) {

    abstract val pickUpLocation: PorterLocation

    data class RentalRouteLocations(
        override val pickUpLocation: PorterLocation
    ) : RouteLocations(pickUpLocation)

    data class OnDemandRouteLocations(
        override val pickUpLocation: PorterLocation,
        val dropLocation: PorterLocation,
        val waypointLocations: List<PorterLocation>
    ) : RouteLocations(pickUpLocation)

}
