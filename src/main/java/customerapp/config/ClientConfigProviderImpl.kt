/*
 * Builds the Adjust client configuration from the build's debug flag, the event tokens allowed by
 * the remote config and static app tokens; remoteConfig is read again on every call.
 */
package customerapp.config

import analytics.adjust2.AdjustClientConfig
import analytics.adjust2.AdjustClientConfigProvider
import analytics.adjust2.AdjustPlatformConfig
import app.appupdate.RemoteConfigRepository
import app.customer4.AppConfig
import com.zenrevan.android.customerapp.config.ConfigProvider

class ClientConfigProviderImpl(private val remoteConfigRepo: RemoteConfigRepository) : AdjustClientConfigProvider {
    override fun provideClientConfig() = AdjustClientConfig(
        isDebugMode = AppConfig.buildConfig.debugMode,
        eventTokenMap = remoteConfigRepo.remoteConfig.adjustRemoteConfigs.allowedEvents.associate {
            // associate keeps the last pair per key, so when two allowed events share a name, the
            // later event's token is used.
            it.eventName to it.eventToken
        },
        adjustAppToken = ConfigProvider.adjustAppToken,
        platformConfig = AdjustPlatformConfig(fbAppId = ConfigProvider.fbAppId)
    )
}
