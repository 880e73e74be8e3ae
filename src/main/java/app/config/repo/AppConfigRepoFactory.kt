/*
 * Builds the AppConfigRepository as an AppConfigRepoImpl seeded with the given config, pairing the
 * device id repository with a remote source created from the HTTP client provider.
 */
package app.config.repo

import app.state.DeviceIdRepository
import app.util3.HttpClientProvider
import app.appconfig.AppConfigRemoteSource
import `in`.porter.customerapp.shared.model.AppConfig
import kotlin.coroutines.CoroutineContext

object AppConfigRepoFactory {
    fun build(coroutineContext: CoroutineContext, deviceIdRepo: DeviceIdRepository, httpClientProvider: HttpClientProvider, appConfig: AppConfig): AppConfigRepository
            = AppConfigRepoImpl(coroutineContext, appConfig, deviceIdRepo, AppConfigRemoteSource(httpClientProvider))
}
