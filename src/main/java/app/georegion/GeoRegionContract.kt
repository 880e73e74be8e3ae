package app.georegion

import app.status.ConnectionState
import composite.repo.ValueStream
import georegion2.GeoRegion

/**
 * The geo region held for rebooking (it may hold no region): GeoRegionSwitchRepo reads from it when
 * rebooking and copies each refresh into it.
 */
interface GeoRegionContract : ValueStream<GeoRegion?> {
    fun updateGeoRegion(geoRegion: GeoRegion?)

    fun updateRepoStatus(status: ConnectionState)
}
