/*
 * Analytics client that sends mapped events to an SDK client once that client is set up. `init`
 * sets up the SDK, sets the `initialized` flag and publishes INITIALISED, then runs the metadata,
 * event and trash sync jobs. Any failure in that sequence is recorded, the flag is cleared and
 * INIT_FAILED is published. `recordEventActual` first checks whether the client may be used. If
 * not, it tries `init` and drops the event. Otherwise it converts `AppEventData` to the app event
 * model and stores it.
 */
package app.events2

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics7.MappedAnalyticsData
import analytics14.FilterStrategy
import android.os.Looper
import app.analytics.kafka.CanUseKafkaClient
import app.analytics.work.MetaDataSyncJob
import app.analytics.work.SyncJob
import app.analytics.work.TrashSyncJob
import app.ui.res.ExceptionRecorder
import app.util.supplier.ValueSupplier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import userprops.UserPropertiesProvider

class KafkaClient(
    propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    analyticsDataMapper: AnalyticsDataMapper,
    coroutineContext: CoroutineContext,
    configProvider: KafkaConfigProvider,
    private val kafkaSDKClient: KafkaSdkClient,
    private val eventSyncJob: SyncJob,
    private val eventMetaDataSyncJob: MetaDataSyncJob,
    private val canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
    private val trashEventSyncJob: ValueSupplier<TrashSyncJob>
) : AnalyticsClientAbs(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    analyticsDataMapper = analyticsDataMapper,
    context = coroutineContext
) {
    init {
        // The client config is requested at construction, before any `init` call.
        configProvider.provideClientConfig()
    }

    /**
     * Marked volatile so that a write from one coroutine's thread is seen by readers on other
     * threads.
     */
    @Volatile
    var initialized: Boolean = false
        private set

    /**
     * Starts as UNINITIALISED and is exposed only through a read-only view.
     */
    private val clientStatusFlow = MutableStateFlow(ClientStatus.UNINITIALISED)
    override val clientStatus: StateFlow<ClientStatus>
        get() = clientStatusFlow.asStateFlow()
    override val clientName: String
        get() = "KAFKA"

    /**
     * Login and logout are no-ops for this client.
     */
    override fun onLogin(userId: String) {
        return
    }

    override fun onLogout() {
        return
    }

    override suspend fun init(): Boolean {
        // Once set up, repeated calls return true without touching the SDK again.
        if (initialized) {
            logger.debug(
                message = {
                    "KafkaClient already intialized"
                },
                tag = TAG
            )
            return initialized
        }

        try {
            initActual()
        } catch (t: Throwable) {
            ExceptionRecorder.recordException(this, t)
            logger.debug(
                message = {
                    t.message ?: "Error initing KafkaClient"
                },
                tag = TAG
            )
            // initialized may already be true here if a sync job threw after the SDK init, so it is
            // cleared and this call returns false.
            initialized = false
            clientStatusFlow.emit(ClientStatus.INIT_FAILED)
        }

        return initialized
    }

    /**
     * The flag and the INITIALISED status are set before the sync jobs run, so a failing job
     * briefly leaves INITIALISED until the catch in `init` emits INIT_FAILED.
     */
    private suspend fun initActual() {
        kafkaSDKClient.init()
        initialized = true
        clientStatusFlow.emit(ClientStatus.INITIALISED)

        eventMetaDataSyncJob.execute()
        eventSyncJob.execute()
        trashEventSyncJob.get().execute()
        // The logged value is true when this runs on the main thread.
        logger.debug(
            message = { "KafkaClient initActual is not the asynqueue thread : ${Looper.getMainLooper() == Looper.myLooper()}" },
            tag = TAG
        )
    }

    override suspend fun recordEventActual(event: MappedAnalyticsData) {
        // This is null for any other data type and is used only in log messages.
        val eventName = (event as? AnalyticsDataMapper.AppEventData)?.eventName
        // The supplied value is invoked as a function that returns whether the client may be used
        // now.
        if (!(canUseKafkaClient.get())()) {
            logger.debug(
                message = {
                    return@debug "Cannot use KAFKA client for $eventName"
                },
                tag = TAG
            )
            // The event is dropped, not queued. The next event is recorded only if this check
            // passes then.
            init()
            return
        }

        try {
            (event as? AnalyticsDataMapper.AppEventData)?.let {
                kafkaSDKClient.recordEvent(it.toAppEvent())
            }
        } catch (t: Throwable) {
            // Errors are recorded and logged but not rethrown, so the caller carries on.
            ExceptionRecorder.recordException(this, t)
            logger.debug(
                message = {
                    t.message ?:
                    "Error while recording event :$eventName"
                },
                tag = TAG
            )
        }
    }

    companion object {
        private const val TAG = "KafkaClient"
    }
}
