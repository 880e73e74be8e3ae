/*
 * Refreshes the geo region source for a location unless its connection state is already LIVE.
 */
package app.splash

import app.geo.region.GeoRegionSource
import app.status.ConnectionState
import `in`.porter.customerapp.shared.model.PorterLocation

class MaybeRefreshGeoRegionInfo(
    private val geoRegionRepo: GeoRegionSource
) {
    suspend operator fun invoke(location: PorterLocation?) {
        /*
         * Helps prevent refreshing geo_region_info unnecessarily
         */
        if (geoRegionRepo.currStatus == ConnectionState.LIVE) return
        // Any failure from the refresh propagates to the caller.
        geoRegionRepo.refreshGeoRegionInfo(location)
    }
}
