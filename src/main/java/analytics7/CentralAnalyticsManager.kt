/*
 * Sends analytics events to several clients, buffering each client's events while it is still
 * uninitialised and replaying them once its status flow first reports INITIALISED. Construction
 * starts one waiting coroutine per client. init() starts initialisation of clients that are not
 * yet initialised, and recordEvent routes each event by that client's current status. One mutex
 * guards the pending-event map, which is shared between recording and replay.
 */
package analytics7

import analytics.client.AnalyticsClient
import analytics.client.ClientStatus
import analytics.event.AnalyticsEvent
import app.logger2.LoggerOwner
import app.ui.res.CrashExceptionHandler
import core.ProductComponentContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CentralAnalyticsManager(
    private val analyticsClients: List<AnalyticsClient>,
    context: CoroutineContext,
) : AnalyticsTracker,
    CoroutineScope {

    private val scope = CoroutineScope(
        context = context + ProductComponentContext(
            componentName = "CentralAnalyticsManager"
        )
    )

    companion object : LoggerOwner

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Events recorded while a client is still uninitialised; replayed once it reports INITIALISED
    private val pendingEvents = analyticsClients.associateWith { emptyList<AnalyticsEvent>() }.toMutableMap()
    private val pendingEventsMutex = Mutex()

    init {
        // Each client gets its own waiting coroutine, so one client's slow or failing
        // initialisation does not hold back replay for the others.
        analyticsClients.onEach {
            launch {
                collectClientStatus(client = it)
            }
        }
    }

    /**
     * Suspends until the status flow first emits INITIALISED, then replays that client's buffered
     * events in insertion order. Replay holds the same lock that recordEvent takes, so no event
     * can be appended to the buffer while it is being replayed.
     */
    private suspend fun collectClientStatus(client: AnalyticsClient) {
        runCatching {
            client.clientStatus.first { status -> status == ClientStatus.INITIALISED }
            pendingEventsMutex.withLock {
                pendingEvents[client]?.forEach { event -> client.recordEvent(analyticsEvent = event) }
            }
        }.onSuccess {
            logger.debug(
                message = { "Completed collecting client status for client: $client" },
                tag = "CentralAnalyticsManagerImpl"
            )
            pendingEventsMutex.withLock { pendingEvents.remove(client) }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above so that scope shutdown is not reported. Any other
            // failure goes to the crash handler, and the client's map entry is kept.
            CrashExceptionHandler(throwable)
            logger.debug(
                message = { "Errored collecting client status for client: $client with error: $throwable" },
                tag = "CentralAnalyticsManagerImpl"
            )
        }
    }

    private suspend fun initClients() {
        // Reads each status value once. Clients already INITIALISED are skipped, and both
        // UNINITIALISED and INIT_FAILED clients have init() called on Dispatchers.Default.
        val uninitialisedClients = analyticsClients.filter { it.clientStatus.value != ClientStatus.INITIALISED }
        uninitialisedClients.onEach {
            launch(Dispatchers.Default) { it.init() }
        }
    }

    override fun init() {
        logger.debug(message = { "init analytics clients started" }, tag = "CentralAnalyticsManagerImpl")
        launch { initClients() }
    }

    override fun recordEvent(event: AnalyticsEvent) {
        // Each client and event gets a separate coroutine, so events recorded in quick succession
        // are not guaranteed to reach a client in call order.
        analyticsClients.onEach { client ->
            launch(Dispatchers.Default) {
                pendingEventsMutex.withLock {
                when (client.clientStatus.value) {
                    ClientStatus.UNINITIALISED -> {
                        val currentPendingEvents = pendingEvents[client]
                        // Example: buffer [A] plus B becomes [A, B]. If replay has already removed
                        // the entry, the list is null and the buffer restarts as [B].
                        val updatedEvents = currentPendingEvents?.plus(event) ?: listOf(event)
                        pendingEvents[client] = updatedEvents
                    }

                    ClientStatus.INITIALISED -> client.recordEvent(analyticsEvent = event)
                    ClientStatus.INIT_FAILED -> logger.debug(
                        message = { "Event: $event ignored for client: $client, because client is in init failed state" },
                        tag = "CentralAnalyticsManagerImpl"
                    )
                }
                }
            }
        }
    }
}
