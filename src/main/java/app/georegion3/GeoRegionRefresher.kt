package app.georegion3

import `in`.porter.customerapp.shared.model.PorterLocation
import georegion2.GeoRegion
import app.geo.region2.GeoRegionInfo

interface GeoRegionRefresher {
    /**
     * geoRegion may be null in both methods, while location must not be.
     */
    fun canRefreshGeoRegion(location: PorterLocation, geoRegion: GeoRegion?): Boolean

    suspend operator fun invoke(location: PorterLocation, geoRegion: GeoRegion?): GeoRegionInfo
}
