/*
 * Models each kind of location search request as one case of a closed set of data classes. Each
 * case carries the chosen vehicle category plus the inputs its own search needs. Being sealed, a
 * when over these cases can cover them all.
 */
package app.searchlocation.model

import app.navigation.VehicleCategory
import georegion2.GeoRegion
import app.searchlocation2.SearchParams

// The constructor argument is passed along by every subtype but not stored; each subtype keeps its own copy.
sealed class ServiceRequest(selectedService: VehicleCategory?) {

    /**
     * Each case overrides this with its own constructor property, so it counts in that case's
     * equals, hashCode and copy.
     */
    abstract val selectedService: VehicleCategory?

    data class WaypointRequest(
        val params: SearchParams,
        val wayPointNumber: Int,
        override val selectedService: VehicleCategory?
    ) : ServiceRequest(selectedService)

    /**
     * Only this case carries a validation flag, and its region may be null.
     */
    data class PickUpRequest(
        val geoRegion: GeoRegion?,
        override val selectedService: VehicleCategory?,
        val isValidationRequired: Boolean
    ) : ServiceRequest(selectedService)

    data class DropOffRequest(
        val params: SearchParams,
        override val selectedService: VehicleCategory?,
        val showPickupAddress: Boolean
    ) : ServiceRequest(selectedService)

    /**
     * Shaped like PickUpRequest but without the validation flag, so only the class tells the two
     * apart.
     */
    data class SavedAddressRequest(
        val geoRegion: GeoRegion?,
        override val selectedService: VehicleCategory?
    ) : ServiceRequest(selectedService)
}
