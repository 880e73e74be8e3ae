/*
 * Tags a list of locations as belonging to a trip that is not started, started or unallocated.
 */
package app.driver.location

import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Each subclass overrides locations and passes it to the base, so both hold the same list.
 */
sealed class TripBounds(open val locations: List<PorterLocation>) {
    data class NotStartedTripBounds(override val locations: List<PorterLocation>) : TripBounds(locations)
    data class StartedTripBounds(override val locations: List<PorterLocation>) : TripBounds(locations)
    data class UnallocatedTripBounds(override val locations: List<PorterLocation>) : TripBounds(locations)
}
