/*
 * SDK client that creates the event database and registers the publisher's batch processor on
 * init, and then hands each event to the event store.
 */
package app.events2

import app.analytics10.EventStore
import app.coroutines.DispatcherProvider
import app.util.supplier.ValueSupplier
import app.events6.EventDbFactory
import appevent.AppEventDM
import events.publisher.EventPublisher
import kotlinx.coroutines.withContext

internal class KafkaSDKClientImpl(
    private val eventDbFactory: ValueSupplier<EventDbFactory>,
    private val eventStore: EventStore,
    private val eventPublisher: EventPublisher
) : KafkaSdkClient {
    override suspend fun init() {
        // Both setup steps run on the IO dispatcher, and `init` suspends until they finish.
        withContext(DispatcherProvider.ioDispatcher) {
            eventDbFactory.get().createEventDb(EVENT_DB_NAME)
            eventPublisher.registerBatchProcessor()
        }
    }

    override suspend fun recordEvent(data: AppEventDM) {
        // No dispatcher switch, so this runs on the caller's context.
        eventStore.store(data)
    }

    companion object {
        private const val EVENT_DB_NAME = "event_db"
    }
}
