package app.api2

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationInfoResponse
import splash.info.SplashAnimationInfoRequest
import splash.info.SplashAnimationInfoService

class SplashAnimationRepository(private val httpClientProvider: HttpClientProvider)
  : SplashAnimationInfoService {

    /**
     * Passes the response serializer, the SimpleApiException serializer and the shared
     * JsonHolder.json settings. The request has no body: the host type goes in a header and the
     * request fields go in as query parameters.
     */
    override suspend fun fetchSplashAnimationInfo(request: SplashAnimationInfoRequest):
        SplashAnimationInfoResponse = httpClientProvider.get().get(
        JsonHolder.json,
        SplashAnimationInfoResponse.serializer(),
        SimpleApiException.serializer(),
    ) {
        url(fetchSplashResponsePathBuilder)
        header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
        parameter("geo_region_id", request.geoRegionId)
        parameter("display_density", request.displayDensity)
    }

}
