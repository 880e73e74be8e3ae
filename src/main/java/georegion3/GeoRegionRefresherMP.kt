/*
 * Adapts the Rx-based GeoRegionChecker to the coroutine-based GeoRegionRefresher, converting the
 * shared-model location to the platform model before each call.
 */
package georegion3

import address.mapping.toPlatform
import `in`.porter.customerapp.shared.model.PorterLocation
import app.geo.region2.GeoRegionInfo
import app.georegion3.GeoRegionRefresher
import com.zenrevan.android.customerapp.rest.model.toMP
import georegion2.GeoRegion
import kotlinx.coroutines.rx2.await

class GeoRegionRefresherMP(
    private val refreshGeoRegionWithResult: GeoRegionChecker,
) : GeoRegionRefresher {
    override fun canRefreshGeoRegion(
        location: PorterLocation,
        geoRegion: GeoRegion?,
    ): Boolean {
        return refreshGeoRegionWithResult.canRefreshGeoRegion(
            location = location.toPlatform(),
            geoRegion = geoRegion,
        )
    }

    override suspend fun invoke(
        location: PorterLocation,
        geoRegion: GeoRegion?,
    ): GeoRegionInfo {
        // Suspends until the single emits, then maps the config response to GeoRegionInfo; a
        // failed single surfaces here as a thrown exception.
        return refreshGeoRegionWithResult(
            location = location.toPlatform(),
            geoRegion = geoRegion,
        ).await().toMP()
    }
}
