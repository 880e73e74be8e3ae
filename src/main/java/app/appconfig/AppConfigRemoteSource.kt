package app.appconfig

import app.config.data.AppConfigApi
import app.http.continuation.get
import app.json.JsonHolder
import app.dispatch4.FetchAppConfig
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.appconfig.data.model.AppConfigResponse
import io.ktor.client.request.parameter

class AppConfigRemoteSource(
    private val httpClientProvider: HttpClientProvider,
) : AppConfigApi {
    /**
     * Both arguments may be null and go as the geo_region_id and device_id query parameters of
     * fetch_app_config (a null one is left out). Error responses are typed as SimpleApiException.
     */
    override suspend fun fetchAppConfig(
        deviceFilterId: Int?,
        requestType: String?,
    ): AppConfigResponse =
        httpClientProvider.get().get<AppConfigResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = { url(FetchAppConfig); parameter("geo_region_id", deviceFilterId); parameter("device_id", requestType) },
        )
}
