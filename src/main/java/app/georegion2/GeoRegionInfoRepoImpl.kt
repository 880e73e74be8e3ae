/*
 * Keeps geo region info in a composite repo that starts empty. Each update is passed to a callback
 * before it is stored.
 */
package app.georegion2

import composite.repo.DefaultCompositeRepo
import app.geo.region2.GeoRegionInfo
import kotlin.coroutines.CoroutineContext

class GeoRegionInfoRepoImpl(
    coroutineContext : CoroutineContext,
    private val updateGeoRegionRepo : GeoRegionCallback
) : DefaultCompositeRepo<GeoRegionInfo>(emptyList(),coroutineContext),GeoRegionUpdater{
    override suspend fun updateGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
        // The callback runs first, so if it throws, the repo is not updated.
        updateGeoRegionRepo.invoke(geoRegionInfo)
        update(geoRegionInfo)
    }
}
