package app.appconfig

import app.config.data.AppConfigApi
import app.http.continuation.get
import app.json.JsonHolder
import app.promotions3.PromotionsRequestConfigurator
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.appconfig.data.model.AppConfigResponse

class AppConfigRemoteSource(
    private val httpClientProvider: HttpClientProvider,
) : AppConfigApi {
    /**
     * Both arguments may be null and go unchanged to PromotionsRequestConfigurator. Error
     * responses are typed as SimpleApiException.
     */
    override suspend fun fetchAppConfig(
        deviceFilterId: Int?,
        requestType: String?,
    ): AppConfigResponse =
        httpClientProvider.get().get<AppConfigResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = PromotionsRequestConfigurator(type = requestType, device_filter_id = deviceFilterId),
        )
}
