package app.splash.appconfig

import app.config.data.AppConfigApi
import app.state.DeviceIdRepository
import `in`.porter.customerapp.shared.model.AppConfig

class FetchAppConfigViaService(
    private val appConfigService: AppConfigApi,
    private val deviceIdRepo: DeviceIdRepository,
) {

    /**
     * Kept for this instance's lifetime. Only the first successful fetch uses countryId.
     */
    private var appConfig: AppConfig? = null

    private suspend fun fetchAndCacheAppConfig(countryId: Int?): AppConfig {
        val appConfigResponse = appConfigService.fetchAppConfig(countryId, deviceIdRepo.getDeviceId())
        this.appConfig = appConfigResponse.appConfig
        return appConfigResponse.appConfig
    }

   // Returns the cached config, fetching it from the service when none is cached yet.
   suspend operator fun invoke(countryId: Int?) = appConfig ?: fetchAndCacheAppConfig(countryId)

}
