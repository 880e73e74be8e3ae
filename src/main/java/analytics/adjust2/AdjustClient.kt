/*
 * Wraps an Adjust SDK client as an analytics client and publishes its state through a status flow.
 * init runs the SDK readiness check on the IO dispatcher and records INITIALISED or INIT_FAILED.
 * On success it starts the push token, lifecycle and deeplink handlers as separate coroutines.
 * Mapped events arrive through recordAdjustEvent from the base class and go to the SDK unless the
 * client config is in debug mode. Errors from the check and from tracking are reported to the
 * crash handler and logged, not rethrown.
 */
package analytics.adjust2

import analytics.client.ClientStatus
import analytics14.FilterStrategy
import analytics7.ClientConfigProvider
import app.coroutines.DispatcherProvider
import app.ui.res.CrashExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userprops.UserPropertiesProvider
import app.logger2.LoggerOwner

class AdjustClient(
    propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    dataMapper: AdjustDataMapper,
    context: CoroutineContext,
    private val adjustSDKClient: AdjustSDKClient,
    private val configProvider: ClientConfigProvider,
) : BaseAdjustClient(propertiesProvider, filterStrategy, dataMapper, context) {

    /**
     * Holds UNINITIALISED until init runs. init is the only code here that changes it, and tryEmit
     * on a state flow always succeeds.
     */
    private val clientStatusFlow = MutableStateFlow(ClientStatus.UNINITIALISED)

    /**
     * Success means isInitialised() did not throw and returned true. A false return or a thrown
     * error counts as INIT_FAILED.
     */
    override suspend fun init(): Boolean {
        val status = getAdjustSDKInitialisationStatus()
        val initialised = status.getOrDefault(false)
        if (initialised) {
            clientStatusFlow.tryEmit(ClientStatus.INITIALISED)
        } else {
            clientStatusFlow.tryEmit(ClientStatus.INIT_FAILED)
        }
        if (initialised) {
            // Trackers start only when the check did not throw and returned true. Each is started
            // in its own coroutine.
            launch { adjustSDKClient.handlePushTokenChanges() }
            launch { adjustSDKClient.handleLifecycleChanges() }
            launch { adjustSDKClient.processDeeplink() }
        }
        // Returns without waiting for the launched handlers, which keep running in the client's
        // own scope.
        return initialised
    }

    /**
     * A thrown error is reported and logged here, and the failed Result is still returned, so init
     * reads it as false through getOrDefault.
     */
    private suspend fun getAdjustSDKInitialisationStatus(): Result<Boolean> = withContext(DispatcherProvider.ioDispatcher) {
        val result = runCatching { adjustSDKClient.isInitialised() }
        result.onFailure {
            CrashExceptionHandler.invoke(it)
            logger.error(it, message = { it.stackTraceToString() }, tag = TAG)
        }
        return@withContext result
    }

    override val clientName: String
        get() = "Adjust"
    override val clientStatus: StateFlow<ClientStatus>
        get() = clientStatusFlow.asStateFlow()

    override suspend fun recordAdjustEvent(event: AdjustMappedData) {
        // The cast requires the provider to return an AdjustClientConfig. In debug mode the event
        // is dropped with no tracking and no log.
        val clientConfig = configProvider.provideClientConfig() as AdjustClientConfig
        if (clientConfig.isDebugMode) return
        withContext(DispatcherProvider.ioDispatcher) {
            val result = runCatching { adjustSDKClient.trackEvent(event.eventName, event.params) }
            if (result.isSuccess) {
                logger.info(message = { event.toString() }, tag = TAG)
            } else {
                // isSuccess was false, so exceptionOrNull holds the thrown error.
                result.exceptionOrNull()!!.let {
                    CrashExceptionHandler.invoke(it)
                    logger.error(it, message = { it.stackTraceToString() }, tag = TAG)
                }
            }
        }
    }

    companion object : LoggerOwner {
        private const val TAG = "AdjustClient"
    }
}
