/*
 * Builds the MoEngage client configuration from remote config and two user-property sources, and
 * exposes an initialisation flag as a state flow that callers update through markInitialised.
 */
package analytics.moengage

import app.analytics.moengage.MoEngageClientConfigs
import app.analytics12.AnalyticsInitializer
import app.appupdate.RemoteConfigRepository
import app.properties.MapPropertiesSource
import app.properties.PropertiesSource
import app.ui.res.newMutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MoEngageClientConfigProvider(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val moEngageUserPropertiesRepo: PropertiesSource,
    private val moEngageAdditionalUserPropertiesRepo: MapPropertiesSource,
) : AnalyticsInitializer {
    /**
     * Starts false; the same flow instance goes into every config, so later markInitialised calls
     * reach holders of earlier configs.
     */
    private val initialised: MutableStateFlow<Boolean> = newMutableStateFlow(false)

    /**
     * Reads the remote flag and property values at call time.
     */
    override fun provideClientConfig(): MoEngageClientConfigs {
        return MoEngageClientConfigs(
            canUseMoEngage = remoteConfigRepo.remoteConfig.canUseMoEngageSDK,
            userAttributes = moEngageUserPropertiesRepo.values,
            isInitialisedStream = initialised,
            userPropertiesStream = moEngageAdditionalUserPropertiesRepo.values
        )
    }

    override fun markInitialised(value: Boolean) {
        initialised.tryEmit(value)
    }
}
