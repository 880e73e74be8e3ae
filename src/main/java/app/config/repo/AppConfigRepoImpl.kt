/*
 * Holds the current AppConfig as a DependentValueState seeded with the given config and no
 * dependencies, and fetches fresh configs from AppConfigApi using the device id.
 */
package app.config.repo

import app.config.data.AppConfigApi
import app.state.DeviceIdRepository
import app.state7.DependentValueState
import `in`.porter.customerapp.shared.model.AppConfig
import kotlin.coroutines.CoroutineContext

class AppConfigRepoImpl(coroutineContext: CoroutineContext, appConfig: AppConfig, private val deviceIdRepo: DeviceIdRepository, private val appConfigService: AppConfigApi)
    : DependentValueState<AppConfig>(emptyList(), appConfig, coroutineContext), AppConfigRepository {
    override fun updateAppConfigs(appConfig: AppConfig) {
        update(appConfig)
    }

    override suspend fun fetchAppConfig(time: Int?)
            = fetchAppConfigFromService(time)

    /**
     * Runs the same fetch as fetchAppConfig, but inside callAndUpdate.
     */
    override suspend fun refresh(time: Int?): AppConfig
            = callAndUpdate { fetchAppConfigFromService(time) }

    private suspend fun fetchAppConfigFromService(time: Int?): AppConfig {
        val deviceId = deviceIdRepo.getDeviceId()
        // The time argument is sent as geoRegionId.
        return appConfigService.fetchAppConfig(geoRegionId = time, deviceId = deviceId).appConfig
    }
}
