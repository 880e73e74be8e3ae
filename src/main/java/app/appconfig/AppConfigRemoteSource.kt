package app.appconfig

import app.config.data.AppConfigApi
import app.dispatch4.FetchAppConfig
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.appconfig.data.model.AppConfigResponse
import io.ktor.client.request.parameter

class AppConfigRemoteSource(
    private val httpClientProvider: HttpClientProvider,
) : AppConfigApi {
    /**
     * Both arguments may be null; a null one is left out of the query. Error responses are typed
     * as SimpleApiException.
     */
    override suspend fun fetchAppConfig(
        geoRegionId: Int?,
        deviceId: String?,
    ): AppConfigResponse =
        httpClientProvider.get().get<AppConfigResponse, SimpleApiException>(json = JsonHolder.json) {
            url(FetchAppConfig)
            parameter("geo_region_id", geoRegionId)
            parameter("device_id", deviceId)
        }
}
