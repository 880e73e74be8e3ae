/*
 * Holds an optional GeoRegion and a connection status in a DefaultCompositeRepo, and passes each
 * GeoRegionContract call on to the repo's update or updateStatus.
 */
package app.georegion

import app.status.ConnectionState
import composite.repo.DefaultCompositeRepo
import georegion2.GeoRegion
import kotlin.coroutines.CoroutineContext

class GeoRegionViewModel(
    coroutineContext: CoroutineContext,
    geoRegion: GeoRegion?
) : DefaultCompositeRepo<GeoRegion?>(emptyList(), coroutineContext),
    GeoRegionContract {

    init {
        // Seeds the repo with the constructor's region at creation, so a null region is stored
        // too.
        updateGeoRegion(geoRegion)
    }

    override fun updateGeoRegion(geoRegion: GeoRegion?) {
        update(geoRegion)
    }

    override fun updateRepoStatus(status: ConnectionState) {
        updateStatus(status)
    }

}
