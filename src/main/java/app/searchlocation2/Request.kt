/*
 * Models the three kinds of location-search request, pick-up, waypoint and drop-off, as a closed
 * set of immutable data variants, each carrying an optional source screen.
 */
package app.searchlocation2

import app.navigation.VehicleCategory
import georegion2.GeoRegion

sealed class Request {
    abstract val source: SearchLocationScreen?

    data class PickUpRequest(
        override val source: SearchLocationScreen?,
        val geoRegion: GeoRegion?,
        val selectedService: VehicleCategory?,
        val isValidationRequired: Boolean,
        val isContactInputRequired: Boolean,
    ) : Request()

    /**
     * Unlike a pick-up, it takes SearchParams plus a waypoint number.
     */
    data class WaypointRequest(
        override val source: SearchLocationScreen?,
        val params: SearchParams,
        val wayPointNumber: Int,
    ) : Request()

    /**
     * selectedService defaults to null, so callers may leave it out.
     */
    data class DropOffRequest(
        override val source: SearchLocationScreen?,
        val params: SearchParams,
        val selectedService: VehicleCategory? = null,
        val canShowPickupAddress: Boolean,
    ) : Request()
}
