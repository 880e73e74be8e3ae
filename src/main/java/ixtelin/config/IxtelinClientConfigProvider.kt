/*
 * Builds the nudge SDK configuration from the static app token, a remote-config flag, the current
 * user attribute values and the Android context.
 */
package ixtelin.config

import android.content.Context
import app.analytics.PropertiesListener
import app.analytics16.NudgeClientConfigProvider
import app.appupdate.RemoteConfigRepository
import com.zenrevan.android.customerapp.config.ConfigProvider
import nudge3.NudgeConfig
import nudge3.NudgePlatformConfigs

class IxtelinClientConfigProvider(val context: Context, val remoteConfigRepo: RemoteConfigRepository,
                                val ixtelinUserAttributeRepo: PropertiesListener) : NudgeClientConfigProvider {
    /**
     * Every value is read when this is called, so each call reflects the latest remote config and
     * user attributes.
     */
    override fun provideClientConfig(): NudgeConfig {
        return NudgeConfig(
            ConfigProvider.ixtelinAppToken,
            remoteConfigRepo.remoteConfig.porterNudgeConfig.canUseIxtelinSDK,
            ixtelinUserAttributeRepo.values,
            NudgePlatformConfigs(context = context)
        )
    }
}
