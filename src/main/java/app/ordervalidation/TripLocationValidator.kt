/*
 * Validates the locations of a fare RouteDetails against a geo region point by point through
 * LocationValidator, and returns the first RouteStateInvalid found. On-demand routes are checked
 * pickup, then waypoints, then drop-off, stopping at the first failure. Rental routes check only
 * the pickup. The flow matches OrderLocationValidator, but locations are read from RouteDetails
 * and its RestrictionState waypoint info.
 */
package app.ordervalidation

import app.ordervalidation.RouteState.RouteStateInvalid
import app.ordervalidation.RouteState.RouteStateValid

import app.fare3.RestrictionState
import app.fare3.RouteDetails
import georegion2.GeoRegion

class TripLocationValidator(
    private val validateLocation: LocationValidator
) {

    operator fun invoke(
        routeDetails: RouteDetails,
        geoRegion: GeoRegion?
    ): RouteState {
        return when (routeDetails) {
            is RouteDetails.OnDemand -> {
                // The pickup goes first, and an invalid pickup is returned at once without
                // checking anything after it.
                val pickupValidationResult =
                    validateLocation(
                        location = ValidationPoint.PickUpLocation(
                            location = routeDetails.pickup.place.location
                        ),
                        geoRegion = geoRegion
                    )
                when (pickupValidationResult) {
                    is RouteStateInvalid -> pickupValidationResult
                    else -> {
                        // Only RestrictionState.Has contributes waypoints. CanHave and
                        // Unrestricted are treated as having none, so the waypoint step then
                        // yields RouteStateValid and validation moves straight on to the drop-off.
                        val waypoints = when (val waypointInfo = routeDetails.waypointInfo) {
                            is RestrictionState.CanHave,
                            RestrictionState.Unrestricted -> emptyList()
                            is RestrictionState.Has -> {
                                waypointInfo.waypoints.map { it.place.location }
                            }
                        }
                        // takeIf discards valid results, so firstNotNullOfOrNull returns the first
                        // invalid waypoint and skips the rest. When no waypoint fails, the elvis
                        // falls back to RouteStateValid. For example, waypoints that are inside,
                        // outside and inside stop at the second one.
                        when (
                            val waypointValidationResult =
                                waypoints
                                    .map { waypoint ->
                                        ValidationPoint.WaypointLocation(
                                            location = waypoint
                                        )
                                    }
                                    .firstNotNullOfOrNull { validationPoint ->
                                        validateLocation(
                                            location = validationPoint,
                                            geoRegion = geoRegion
                                        ).takeIf { it is RouteStateInvalid }
                                    }
                                    ?: RouteStateValid
                        ) {
                            is RouteStateInvalid -> waypointValidationResult
                            else -> {
                                // The drop-off is checked only once the pickup and every waypoint
                                // have passed.
                                when (
                                    val dropOffValidationResult =
                                        validateLocation(
                                            location = ValidationPoint.DropOffLocation(
                                                location = routeDetails.dropOff.place.location
                                            ),
                                            geoRegion = geoRegion
                                        )
                                ) {
                                    is RouteStateInvalid -> dropOffValidationResult
                                    else -> RouteStateValid
                                }
                            }
                        }
                    }
                }
            }
            is RouteDetails.Rental -> {
                // Rental routes get no waypoint or drop-off checks here, and the pickup result is
                // returned as is.
                validateLocation(
                    location = ValidationPoint.PickUpLocation(
                        location = routeDetails.pickup.place.location
                    ),
                    geoRegion = geoRegion
                )
            }
        }
    }
}
