/*
 * Adapts the Mixpanel SDK wrapper to the shared analytics client base. init checks the SDK on the
 * IO dispatcher and publishes the outcome through the status flow. onLogin identifies the user and
 * starts collecting user properties, and onLogout stops that collection and resets the SDK. Mapped
 * events arrive in recordEventActual, which sets super properties before tracking the event name.
 */
package analytics.mixpanel

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics14.FilterStrategy
import analytics7.MappedAnalyticsData
import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userprops.UserPropertiesProvider
import kotlin.coroutines.CoroutineContext

class MixPanelClient(
    private val propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    dataMapper: MixPanelDataMapper,
    context: CoroutineContext,
    internal val mixPanelSDKClient: AnalyticsClient
) : AnalyticsClientAbs(propertiesProvider, filterStrategy, dataMapper, context) {

    /**
     * Starts as UNINITIALISED and is changed only by init; a disabled SDK leaves it unchanged.
     */
    private val mutableClientStatus = MutableStateFlow(ClientStatus.UNINITIALISED)

    /**
     * Holds the single property-collection job, so a repeat login replaces the collector instead
     * of adding a second one.
     */
    private var propertiesJob: Job? = null

    override val clientStatus: StateFlow<ClientStatus>
        get() = mutableClientStatus.asStateFlow()

    override val clientName: String
        get() = "MixPanel"

    companion object : LoggerOwner

    private suspend fun getMixPanelInitializedStatus(): Result<Boolean> = withContext(DispatcherProvider.ioDispatcher) {
        runCatching { mixPanelSDKClient.isInitialised() }
            .onFailure { throwable ->
                logger.error(
                    throwable,
                    message = { "MixPanel initialisation check failed: ${throwable.message}" },
                    tag = "MixPanelClient"
                )
                // The failure is logged and then returned to the caller as a failed Result
            }
    }

    override suspend fun init(): Boolean {
        if (!mixPanelSDKClient.isEnabled()) return false

        // INITIALISED is emitted whenever the check does not throw, and INIT_FAILED when it does;
        // the return value mirrors that outcome. tryEmit on a MutableStateFlow always succeeds.
        val initResult: Result<Boolean> = getMixPanelInitializedStatus()
        initResult.onSuccess {
            mutableClientStatus.tryEmit(ClientStatus.INITIALISED)
        }.onFailure {
            mutableClientStatus.tryEmit(ClientStatus.INIT_FAILED)
        }

        return initResult.isSuccess
    }

    override fun onLogin(userId: String) {
        if (!mixPanelSDKClient.isEnabled())
            return

        mixPanelSDKClient.identify(userId)
        // Runs in this client's scope and keeps collecting until logout or until that scope is cancelled.
        propertiesJob?.cancel()
        propertiesJob = launch(DispatcherProvider.ioDispatcher) {
            // Each properties map from the stream is passed to a collector bound to this client.
            propertiesProvider.userPropertiesStream
                .collect(UserPropertiesCollector<Map<String, Any?>>(this@MixPanelClient))
        }
    }

    override fun onLogout() {
        // The job is cancelled before the isEnabled check, so collection stops even when the SDK
        // is disabled.
        propertiesJob?.cancel()
        propertiesJob = null
        if (!mixPanelSDKClient.isEnabled())
            return

        mixPanelSDKClient.reset()
    }

    override suspend fun recordEventActual(event: MappedAnalyticsData) {
        if (!mixPanelSDKClient.isEnabled())
            return

        // Precondition: the event must be MixPanelMappedData, because any other
        // MappedAnalyticsData type makes this cast throw.
        val data = event as MixPanelMappedData
        withContext(DispatcherProvider.ioDispatcher) {
            // This call sits outside runCatching, so a failure here reaches the caller instead of
            // being logged.
            mixPanelSDKClient.updateSuperProperties(data.superProperties)
            runCatching {
                mixPanelSDKClient.trackEvent(data.eventName)
                // This message is logged only after trackEvent returns without throwing.
                logger.info(message = { "Analytics: $data" }, tag = "MixPanelClient")
            }
                .onFailure { throwable ->
                    logger.error(
                        throwable,
                        message = { "MixPanel event tracking failed: ${throwable.message}" },
                        tag = "MixPanelClient"
                    )
                }
        }
    }
}
