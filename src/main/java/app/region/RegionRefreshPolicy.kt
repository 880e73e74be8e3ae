/*
 * Refreshes whenever there is no previous location, and otherwise only when the haversine distance
 * is strictly greater than the configured threshold.
 */
package app.region

import app.config.repo.AppConfigRepository
import core.getHaversineDistance
import `in`.porter.kmputils.commons.entities.PorterLatLong

class RegionRefreshPolicy(private val appConfigRepo: AppConfigRepository) {

    operator fun invoke(pll: PorterLatLong?, currentLocation: PorterLatLong): Boolean {
        return pll == null || pll.getHaversineDistance(currentLocation) > appConfigRepo.lastValue.thresholdDistanceToFetchNearbyDrivers
    }
}
