package app.dispatch4

import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionRequest
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionResponse

/**
 * Asks the backend for the geo region that a location falls in.
 */
interface GeoRegionApi {
    suspend fun fetchGeoRegion(request: GeoRegionRequest): GeoRegionResponse
}
