/*
 * Finds the first restriction that blocks a given vehicle on a route, passing each point check to
 * RestrictionsChecker. On-demand routes are checked in the order pick-up, waypoints, then drop,
 * and rental routes check only the pick-up. The result is null when no checked point is
 * restricted.
 */
package app.restrictions3

import address.mapping.toPlatform
import address2.LocationPoint
import androidx.compose.runtime.internal.StabilityInferred
import geo.restriction.GeoRestrictionInfo
import routelocations.RouteLocations

@StabilityInferred(parameters = 0)
class RouteRestrictionsResolver(
  private val handleRestrictionsByLocationType: RestrictionsChecker,
) {
  operator fun invoke(vehicle: Int?, routeLocations: RouteLocations): GeoRestrictionInfo? {
    val restriction = when (routeLocations) {
      is RouteLocations.OnDemandRouteLocations -> {
        // Pick-up is checked as Pending, so pick-up restrictions apply, and a hit here skips every
        // later check.
        val pickUpRestriction = handleRestrictionsByLocationType.checkRestrictionsForVehicle(
          location = routeLocations.pickUpLocation.toPlatform(),
          locationType = LocationPoint.Pending,
          vehicle = vehicle,
        )
        if (pickUpRestriction != null) {
          pickUpRestriction
        } else {
          // First restricted waypoint wins, then the drop location is checked.
          val waypoints = routeLocations.waypointLocations
          // Waypoint numbers are zero-based list positions. With no waypoints, or none restricted,
          // the drop is checked as Unknown. Example: pick-up clear, waypoint 0 clear and waypoint
          // 1 restricted returns waypoint 1's restriction and never checks the drop.
          waypoints.firstNotNullOfOrNull { wp ->
            handleRestrictionsByLocationType.checkRestrictionsForVehicle(
              location = wp.toPlatform(),
              locationType = LocationPoint.Waypoint(waypointNumber = waypoints.indexOf(wp)),
              vehicle = vehicle,
            )
          } ?: handleRestrictionsByLocationType.checkRestrictionsForVehicle(
            location = routeLocations.dropLocation.toPlatform(),
            locationType = LocationPoint.Unknown,
            vehicle = vehicle,
          )
        }
      }
      is RouteLocations.RentalRouteLocations -> {
        // Rental routes get no waypoint or drop checks here, so only pick-up restrictions can
        // block them.
        handleRestrictionsByLocationType.checkRestrictionsForVehicle(
          location = routeLocations.pickUpLocation.toPlatform(),
          locationType = LocationPoint.Pending,
          vehicle = vehicle,
        )
      }
    }

    return restriction
  }
}
