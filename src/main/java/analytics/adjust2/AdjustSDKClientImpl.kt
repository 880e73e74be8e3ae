/*
 * Drives the Adjust SDK from app data: isInitialised builds an AdjustConfig from the client config
 * and a supplied URL strategy, then starts the SDK on the IO dispatcher. Separate methods launch
 * collectors on the injected scope for push tokens, activity resume and pause states, and incoming
 * intents. trackEvent forwards one event at a time with its callback parameters.
 */
package analytics.adjust2

import android.content.Context
import android.content.Intent
import app.coroutines.DispatcherProvider
import app.flux.ErrorMessageProvider
import app.logger2.logger
import app.provider2.Supplier2
import app.state.values.ActivityLifecycleState
import app.state.values.ValuesProvider
import app.ui.res.CrashExceptionHandler
import analytics7.ClientConfigProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdjustSDKClientImpl(
    private val configProvider: ClientConfigProvider,
    internal val context: Context,
    private val fcmTokenFlow: Flow<String>,
    private val activityLifeCycleStream: ValuesProvider,
    private val activityIntentFlow: Flow<Intent>,
    private val coroutineScope: CoroutineScope,
    private val urlConfigProvider: Supplier2<AdjustConfigProvider>,
) : AdjustSDKClient,
    CoroutineScope {
    /**
     * Delegating to the injected scope means every launch below runs with that scope's job and
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object;

    /**
     * Returns client config for Adjust Sdk
     */
    private fun getClientConfig() = configProvider.provideClientConfig() as AdjustClientConfig

    /**
     * This is computed once, at construction, so the client config must already be available then;
     * debug mode selects sandbox, otherwise production.
     */
    private val environment: String =
        if (getClientConfig().isDebugMode) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }

    /**
     * This builds a fresh config on each call; get() returns a provider that is then invoked for
     * the current URL strategy values.
     */
    private fun getAdjustSDKConfig(): AdjustConfig {
        val config = urlConfigProvider.get()()
        val logLevel = LogLevel.VERBOSE
        val adjustAppToken = getClientConfig().adjustAppToken

        return AdjustConfig(
            context,
            adjustAppToken,
            environment,
        ).apply {
            setLogLevel(logLevel)
            setUrlStrategy(
                config.domains,
                config.useSubdomains,
                config.isDataResidency,
            )
            setFbAppId(
                getClientConfig().platformConfig.fbAppId,
            )
            enablePreinstallTracking()
        }
    }

    /**
     * Each call launches another collector on the scope, so calling this twice leaves two
     * collectors running on the same flow.
     */
    override fun handlePushTokenChanges() {
        this.launch {
            fcmTokenFlow
                .collect(PushTokenCollector(this@AdjustSDKClientImpl))
        }
    }

    /**
     * Only Resumed and Paused are forwarded, to onResume and onPause; any other lifecycle state is
     * ignored.
     */
    override fun handleLifecycleChanges() {
        this.launch {
            activityLifeCycleStream.values.collect {
                if (it == ActivityLifecycleState.Resumed) {
                    Adjust.onResume()
                } else if (it == ActivityLifecycleState.Paused) {
                    Adjust.onPause()
                }
            }
        }
    }

    /**
     * This call performs the initialisation. In debug mode it returns false without touching the
     * SDK. Otherwise it returns true unless building the config or initSdk throws.
     */
    override suspend fun isInitialised(): Boolean {
        if (getClientConfig().isDebugMode) {
            return false
        }
        return withContext(DispatcherProvider.ioDispatcher) {
            runCatching {
                Adjust.initSdk(getAdjustSDKConfig())
            }.onFailure {
                CrashExceptionHandler(exception = it)
                logger().error(
                    throwable = it,
                    message = { ErrorMessageProvider(it, 1).invoke() },
                    tag = "AdjustSDKClientImpl",
                )
            }.isSuccess
        }
    }

    /**
     * Each incoming activity Intent is handed to DeepLinkCollector; repeated calls add more
     * collectors.
     */
    override fun processDeeplink() {
        this.launch {
            activityIntentFlow.collect(DeepLinkCollector(this@AdjustSDKClientImpl))
        }
    }

    override fun trackEvent(
        eventName: String,
        params: Map<String, String>,
    ) {
        // eventName is used as the Adjust event token. Each params entry becomes one callback
        // parameter; for example, mapOf("a" to "1") adds a=1.
        val event = AdjustEvent(eventName)
        params.forEach { (key, value) ->
            event.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(event)
    }
}
