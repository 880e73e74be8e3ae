/*
 * Sends stored analytics events in batches. flush runs the batch handler once on demand.
 * registerBatchProcessor starts a background collector on the store's event count that runs the
 * handler whenever the count reaches the configured batch size.
 */
package events.publisher

import analytics.kafka.processor.EventBatchHandler
import app.events2.EventConfig2
import app.events4.EventStore
import app.logger2.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

public class EventPublisherImpl(
    private val eventDataSource: EventStore,
    private val eventConfig: EventConfig2,
    private val batchHandler: EventBatchHandler,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : EventPublisher {

    override suspend fun flush() {
        logger().debug { "EventPublisherImpl: flush()" }
        batchHandler.execute()
    }

    override suspend fun registerBatchProcessor() {
        logger().debug { "EventPublisherImpl: registerBatchProcessor()" }
        // launch returns at once, and the collector keeps running in the given scope until that
        // scope is cancelled. Calling this twice starts two collectors.
        coroutineScope.launch(dispatcher) { EventBatchTrigger().invoke() }
    }

    private inner class EventBatchTrigger {
        suspend operator fun invoke() {
            eventDataSource
                .getEventCount()
                .filter { count -> count >= eventConfig.batchSize }
                .collect { batchHandler.execute() }
        }
    }
}
