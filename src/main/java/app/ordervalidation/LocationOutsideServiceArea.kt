/*
 * Decides whether a trip point lies outside a geo region: pickups are tested against the pickup
 * polygon, while waypoints and drop-offs use the drop polygon.
 */
package app.ordervalidation

import app.customer.toKMP
import georegion2.GeoRegion

class LocationOutsideServiceArea {
    operator fun invoke(tripLocation: ValidationPoint, geoRegion: GeoRegion?): Boolean {
        val returnValue: Boolean? = when (tripLocation) {
            is ValidationPoint.PickUpLocation -> geoRegion?.pickupPolygon
                ?.contains(tripLocation.location.toKMP())
            is ValidationPoint.WaypointLocation, is ValidationPoint.DropOffLocation -> geoRegion?.dropPolygon
                ?.contains(tripLocation.location.toKMP())
        }
        // Inverts containment, and a missing region or polygon counts as outside; for example
        // contains=true gives false, and null gives true.
        return returnValue?.not() ?: true
    }
}
