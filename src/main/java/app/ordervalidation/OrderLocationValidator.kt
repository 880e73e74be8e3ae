/*
 * Checks the locations of an order address against a geo region by handing each point to
 * LocationValidator and returning the first RouteStateInvalid it meets. On-demand orders are
 * checked in route order (pickup, then each waypoint, then drop-off) and stop at the first
 * failure. Rental orders check only the pickup. The result is RouteStateValid only when every
 * point checked passes.
 */
package app.ordervalidation

import app.ordervalidation.RouteState.RouteStateInvalid
import app.ordervalidation.RouteState.RouteStateValid

import georegion2.GeoRegion
import app.rebooking2.OrderAddress2 as OrderAddress

class OrderLocationValidator(
    private val validateLocation: LocationValidator
) {

    operator fun invoke(
        orderAddress: OrderAddress,
        geoRegion: GeoRegion?
    ): RouteState {
        return when (orderAddress) {
            is OrderAddress.OnDemandOrderAddress -> {
                // The pickup is checked first, so an out-of-region pickup is reported even if
                // later points also fail.
                val pickupValidationResult =
                    validateLocation(
                        location = ValidationPoint.PickUpLocation(
                            location = orderAddress.sourceAddress.location
                        ),
                        geoRegion = geoRegion
                    )
                when (pickupValidationResult) {
                    is RouteStateInvalid -> pickupValidationResult
                    else -> {
                        // Waypoints are wrapped as WaypointLocation and checked in list order.
                        // takeIf keeps only invalid results, so firstNotNullOfOrNull stops at the
                        // first failing waypoint. An empty list, or waypoints that all pass, fall
                        // back to RouteStateValid. For example, with three waypoints where the
                        // second is outside the region, the third is never validated and the
                        // second's invalid result is returned.
                        when (
                            val waypointValidationResult =
                                orderAddress
                                    .orderWayPointInfo
                                    .wayPoints
                                    .map { wayPoint ->
                                        ValidationPoint.WaypointLocation(
                                            location = wayPoint.location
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
                                // The drop-off is validated last, and only after the pickup and
                                // all waypoints have passed.
                                when (
                                    val dropOffValidationResult =
                                        validateLocation(
                                            location = ValidationPoint.DropOffLocation(
                                                location = orderAddress.destinationAddress.location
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
            is OrderAddress.RentalOrderAddress -> {
                // Rental addresses are validated on the pickup alone, and the LocationValidator
                // result is returned unchanged.
                validateLocation(
                    location = ValidationPoint.PickUpLocation(
                        location = orderAddress.sourceAddress.location
                    ),
                    geoRegion = geoRegion
                )
            }
        }
    }
}
