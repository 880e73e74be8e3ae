/*
 * Tags a location with its role in a route (pickup, waypoint or drop-off), so validators pass
 * typed points while reading one shared location property.
 */
package app.ordervalidation

import `in`.porter.customerapp.shared.model.PorterLocation

sealed class ValidationPoint {

    abstract val location: PorterLocation

    data class PickUpLocation(override val location: PorterLocation) : ValidationPoint()

    data class WaypointLocation(override val location: PorterLocation) : ValidationPoint()

    data class DropOffLocation(override val location: PorterLocation) : ValidationPoint()
}
