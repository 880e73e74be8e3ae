/*
 * Adapts the Mixpanel SDK to the analytics client interface through one lazily created instance
 * that every call shares. isInitialised forces that creation on the IO dispatcher and logs
 * failures. Enablement is read fresh from the config on each check.
 */
package analytics.mixpanel

import analytics7.ClientConfigProvider
import app.coroutines.DispatcherProvider
import app.logger2.logger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.withContext

internal class MixPanelSDKClientImpl(
    private val config: ClientConfigProvider
) : AnalyticsClient {

    /**
     * Kotlin's lazy keeps the first successfully created instance, and a throwing creation is
     * retried on the next access. The provided config must be a MixPanelClientConfig or the cast
     * throws.
     */
    private val mixPanelLazy = lazy {
        val mixpanelAPI = (config.provideClientConfig() as MixPanelClientConfig).run {
            MixpanelAPI.getInstance(context, token, canRecordErrors)
        }
        mixpanelAPI
    }

    init {
        logger().info(message = { "MixPanelSDKClientImpl created" }, tag = "MixPanelSDKClientImpl")
    }

    private fun getMixPanel() = mixPanelLazy.value

    /**
     * A creation failure is logged and rethrown, so it propagates out of isInitialised.
     */
    private suspend fun getMixPanelInitializedStatus() =
        withContext(DispatcherProvider.ioDispatcher) {
            runCatching { getMixPanel() }
                .onFailure {
                    logger().error(
                        it,
                        message = { "Mixpanel initialisation failed: ${it.message}" },
                        tag = "MixPanelSDKClientImpl"
                    )
                    throw it
                }
        }

    override fun identify(userId: String) {
        getMixPanel().identify(userId, true)
    }

    override fun isEnabled(): Boolean {
        (config.provideClientConfig() as MixPanelClientConfig).run {
            return mixPanelEnableStatus.enabled
        }
    }

    override suspend fun isInitialised(): Boolean {
        return getMixPanelInitializedStatus().isSuccess
    }

    override fun reset() {
        getMixPanel().reset()
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        getMixPanel().people.setMap(properties)
    }

    override fun trackEvent(name: String) {
        getMixPanel().track(name)
    }

    override fun updateSuperProperties(superProperties: Map<String, Any?>) {
        // The map is converted once, and the update lambda ignores the properties it receives and
        // returns this set.
        val mixPanelSuperProperties = superProperties.toJson()
        getMixPanel().updateSuperProperties { mixPanelSuperProperties }
    }
}
