/*
 * Outcome of a location type check: allowed, carrying pickup and drop-off targets, or not allowed,
 * carrying the requested target.
 */
package app.location7

import app.booking.options.LocationTarget

sealed class LocationTypeResult {
    data class Allowed(val pickUpLocationType: LocationTarget.Pickup, val dropOffLocationType: LocationTarget.DropOff) :
        LocationTypeResult()

    data class NotAllowed(val requestedLocationType: LocationTarget) : LocationTypeResult()
}
