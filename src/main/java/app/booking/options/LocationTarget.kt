/*
 * Sealed set of targets a location search can aim at, each carrying the data that the
 * LocationMapper extensions read.
 */
package app.booking.options

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * geoRegion is nullable only for Pickup and SavedAddress; DropOff and Waypoint also require the
 * pickup location.
 */
sealed class LocationTarget {
    data class Pickup(val geoRegion: GeoRegion?, val isValidationRequired: Boolean, val canHandleOutOfGeoRegionError: Boolean) : LocationTarget()

    data class DropOff(val pickUpLocation: PorterLocation, val geoRegion: GeoRegion, val showPickupAddress: Boolean) : LocationTarget()

    data class Waypoint(val pickUpLocation: PorterLocation, val waypointNumber: Int, val geoRegion: GeoRegion) : LocationTarget()

    data class SavedAddress(val geoRegion: GeoRegion?) : LocationTarget()
}
