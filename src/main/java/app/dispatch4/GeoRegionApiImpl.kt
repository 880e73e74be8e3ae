/*
 * Requests geo-region info by posting a GeoRegionRequest as the body to the FetchGeoRegionInfo
 * path, decoding a success as GeoRegionResponse and a failure as SimpleApiException with the
 * JsonHolder.json settings.
 */
package app.dispatch4

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider

import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionRequest
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionResponse

import io.ktor.client.request.setBody
import io.ktor.client.request.url

class GeoRegionApiImpl constructor(
    private val httpClientProvider: HttpClientProvider,
) : GeoRegionApi {
    /**
     * get() is called on the provider for each fetch, so this class keeps no HTTP client of its
     * own.
     */
    override suspend fun fetchGeoRegion(
        request: GeoRegionRequest,
    ): GeoRegionResponse = with(httpClientProvider) {
        get().post(
            config = {
                url(FetchGeoRegionInfo)
                setBody(request)
            },
            deserializerSuccess = GeoRegionResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            json = JsonHolder.json
        )
    }
}
