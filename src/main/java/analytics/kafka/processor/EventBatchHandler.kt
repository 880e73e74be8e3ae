/*
 * Sends locally stored analytics events in batches whenever the device comes online and the Kafka
 * client may be used. Each time connectivity turns on, execute() claims the shared flushInProgress
 * flag, and flushEvents() then pages through the oldest stored events. processBatch() splits each
 * page into auth and non-auth events and processes the two groups concurrently, and events that
 * are sent are deleted from the store. A failed page is counted in metadata and skipped by
 * advancing the read offset.
 */
package analytics.kafka.processor

import app.analytics.kafka.CanUseKafkaClient
import app.analytics.kafka.NetworkStatusProvider
import app.analytics10.EventStore
import app.events.MetadataDao
import app.events.model.AppEvent
import app.events4.EventStore as EventStoreContract
import app.events2.EventConfig2
import app.events2.KafkaConfigProvider
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class EventBatchHandler(
    eventConfigProvider: KafkaConfigProvider,
    private val eventDataSource: EventStoreContract,
    private val eventStore: EventStore,
    private val processEvents: ProcessEvents,
    private val coroutineScope: CoroutineScope,
    private val eventMetadataStore: MetadataDao,
    private val networkStatusProvider: ValueSupplier<NetworkStatusProvider>,
    private val dispatcher: CoroutineDispatcher,
    private val canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
) {

    /**
     * Guards against overlapping flushes: execute() sets it from false to true before flushing,
     * and it is cleared again when the flush ends or fails.
     */
    @JvmField internal val flushInProgress = atomic(false)
    /**
     * Read once at construction, so batchSize stays fixed for the handler's lifetime.
     */
    private val clientConfig: EventConfig2 = eventConfigProvider.provideClientConfig()

    init {
        // Starts the connectivity collector at construction. It runs until coroutineScope is
        // cancelled.
        coroutineScope.launch { NetworkAwareBatchHandler().invoke() }
    }

    private suspend fun processAuthEvents(events: List<AppEvent>): Boolean {
        // An empty group counts as success, so a page holding only one kind of event is not failed
        // by the other group.
        if (events.isEmpty()) return true
        val outcome = processEvents.invoke(events, isAuthEvent = true)
        return if (outcome == ProcessEvents.Outcome.SUCCESS) deleteProcessedEvents(events) else false
    }

    private suspend fun processUnAuthEvents(events: List<AppEvent>): Boolean {
        if (events.isEmpty()) return true
        val outcome = processEvents.invoke(events, isAuthEvent = false)
        return if (outcome == ProcessEvents.Outcome.SUCCESS) deleteProcessedEvents(events) else false
    }

    /**
     * Only checks the flag. The atomic claim in execute() is what actually stops two flushes from
     * running at once.
     */
    suspend fun canFlushEvents(): Boolean {
        return networkStatusProvider.get().isOnline() && !flushInProgress.value
    }

    suspend fun deleteProcessedEvents(processedEvents: List<AppEvent>): Boolean {
        processedEvents.takeIf { it.isNotEmpty() }?.let { events ->
            val ids = events.mapNotNull { it.id }
            eventStore.delete(ids)
        }
        // Always reports success, whatever the delete does.
        return true
    }

    suspend fun flushEvents() {
        var offset = 0
        val batchSize = clientConfig.batchSize
        while (true) {
            if (!networkStatusProvider.get().isOnline()) {
                flushInProgress.compareAndSet(true, false)
                return
            }
            val events = eventDataSource.getOldestEvents(batchSize.toLong(), offset.toLong())
            if (events.isEmpty()) {
                flushInProgress.compareAndSet(true, false)
                return
            }
            // A failed batch is counted in metadata and not retried in this pass; the loop then
            // moves on to the next offset. Sent batches are deleted, so the offset stays.
            val success = processBatch(events)
            if (!success) {
                val failedEventsCount = events.size
                eventMetadataStore.updateFailedCount(failedEventsCount)
                // For example, with batchSize 50, a failed first page moves the offset to 50, so
                // the next read skips those 50 events.
                offset += batchSize
            }
        }
    }

    suspend fun processBatch(events: List<AppEvent>): Boolean {
        val authEvents = ArrayList<AppEvent>()
        val unAuthEvents = ArrayList<AppEvent>()
        events.forEach { event ->
            if (event.isAuthEvent) authEvents.add(event) else unAuthEvents.add(event)
        }

        // Both groups run concurrently on dispatcher.
        val authDeferred = coroutineScope.async(dispatcher) { processAuthEvents(authEvents) }
        val unAuthDeferred = coroutineScope.async(dispatcher) { processUnAuthEvents(unAuthEvents) }

        // True only if both groups succeed. Both groups have already started, so the unauth group
        // finishes even if the auth group fails.
        return authDeferred.await() && unAuthDeferred.await()
    }

    // Runs a flush each time the connection reports online and the Kafka client may be used.
    inner class NetworkAwareBatchHandler {
        suspend operator fun invoke() {
            networkStatusProvider.get().isConnectedStream()
                .filter { it && canUseKafkaClient.get().invoke() }
                .collect { execute() }
        }
    }

    suspend fun execute() {
        runCatching {
            // The compareAndSet both checks the flag and claims it in one step, so only one caller
            // gets past this point at a time.
            if (canFlushEvents().not() || !flushInProgress.compareAndSet(false, true)) {
                val isOnline = networkStatusProvider.get().isOnline()
                logger(this).debug(message = { "Flush skipped, isOnline: $isOnline" }, tag = "EventBatchHandler")
                return
            }
            try {
                flushEvents()
            } finally {
                // Ensures the flag is cleared even if flushEvents throws, so a later online event
                // can start a new flush.
                flushInProgress.compareAndSet(true, false)
            }
        }.onFailure {
            CrashExceptionHandler(it)
            logger(this).error(message = { "Flushing events failed: ${it.message}" }, tag = "EventBatchHandler")
        }
    }
}
