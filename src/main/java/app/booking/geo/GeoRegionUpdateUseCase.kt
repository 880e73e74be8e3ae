/*
 * Adapts UpdateGeoRegionRepo to GeoRegionCallback. Each received GeoRegionInfo is converted with
 * toConfigData, and invoke suspends until the returned Completable finishes, rethrowing its error.
 */
package app.booking.geo

import app.georegion2.GeoRegionCallback
import app.geo.region2.GeoRegionInfo
import com.zenrevan.android.customerapp.rest.model.toConfigData
import kotlinx.coroutines.rx2.await

class GeoRegionUpdateUseCase(private val updateGeoRegionRepo: UpdateGeoRegionRepo) :
    GeoRegionCallback {
    override suspend fun invoke(geoRegionInfo: GeoRegionInfo) {
        updateGeoRegionRepo(geoRegionInfo.toConfigData()).await()
    }
}
