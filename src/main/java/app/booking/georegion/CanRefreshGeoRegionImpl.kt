/*
 * Decides whether a new location should trigger a fresh geo region lookup: only when the point
 * lies outside the current region's pickup polygon and has moved past a configured distance
 * threshold.
 */
package app.booking.georegion

import app.config.repo.AppConfigStore
import app.customer.toKMP
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

class CanRefreshGeoRegionImpl(
    appConfigBookingRepo: AppConfigStore
) : LocationMatcher {

    /**
     * Read once at construction from the store's latest value, so a later config change does not
     * reach this instance.
     */
    private val thresholdDistance: Int = appConfigBookingRepo.lastValue.thresholdDistanceToFetchNearbyDrivers

    override fun invoke(
        newLocation: PorterLocation,
        lastLocation: PorterLocation?,
        geoRegion: GeoRegion?
    ): Boolean {
        val isInsidePreviousGeoRegion = geoRegion
            ?.pickupPolygon
            ?.contains(newLocation.toKMP()) ?: false
        // With no previous location the threshold counts as exceeded, so any point outside the
        // polygon qualifies.
        val isLocationExceededThreshold = lastLocation
            ?.getHaversineDistance(newLocation)
            ?.let { distance -> distance > thresholdDistance }
            ?: true

        return isInsidePreviousGeoRegion.not() && isLocationExceededThreshold
    }

}
