package app.mixpanel

import analytics.mixpanel.Enableable
import analytics.mixpanel.MixPanelClientConfig
import analytics7.ClientConfigProvider
import android.content.Context
import com.zenrevan.android.customerapp.config.ConfigProvider

/**
 * The MixPanel client's config: the app's project token, with automatic events left off.
 */
class MixPanelConfigProvider(
    private val context: Context,
    private val mixPanelEnableStatus: Enableable,
) : ClientConfigProvider {
    override fun provideClientConfig() = MixPanelClientConfig(
        context = context,
        token = ConfigProvider.mixPanelToken,
        canRecordErrors = false,
        mixPanelEnableStatus = mixPanelEnableStatus,
    )
}
