/*
 * Builds a GeoRegionRequest from the optional location's latitude and longitude, calls the
 * GeoRegionApi, and maps the response's nullable geoRegionAM to a GeoRegion with toDM and the
 * polygon flow factory. fetchGeoRegion returns that mapped value directly, while
 * refreshGeoRegionInfo hands the same call and mapping to the inherited callAndUpdate.
 * updateGeoRegionInfo passes a region to the inherited update, and getGeoRegionId reads the id of
 * the inherited lastValue.
 */
package app.geo.region

import app.dispatch4.GeoRegionApi
import app.flow3.FlowFactory
import composite.repo.DefaultCompositeRepo
import georegion2.GeoRegion
import georegion2.toDM
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionRequest
import kotlin.coroutines.CoroutineContext

class GeoRegionRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: GeoRegionApi,
    private val getPolygonFromGeoJson: FlowFactory
) : DefaultCompositeRepo<GeoRegion?>(emptyList(), coroutineContext),
    GeoRegionSource {
    override suspend fun fetchGeoRegion(location: PorterLocation?): GeoRegion? {
        // A null location gives a request with null latitude and longitude, and the result is null
        // when the response has no geoRegionAM.
        val geoRegionRequest = GeoRegionRequest(
            latitude = location?.lat,
            longitude = location?.lng
        )
        return service.fetchGeoRegion(geoRegionRequest).geoRegionAM?.toDM(getPolygonFromGeoJson)
    }

    override fun getGeoRegionId(): Int? =
        lastValue?.id

    override suspend fun refreshGeoRegionInfo(location: PorterLocation?) {
        val request = GeoRegionRequest(
            latitude = location?.lat,
            longitude = location?.lng
        )
        callAndUpdate({ service.fetchGeoRegion(request) }) {
            it.geoRegionAM?.toDM(getPolygonFromGeoJson)
        }
    }

    override suspend fun updateGeoRegionInfo(geoRegion: GeoRegion?) =
        update(geoRegion)
}
