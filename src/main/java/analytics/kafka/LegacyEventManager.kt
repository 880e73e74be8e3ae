/*
 * Wraps legacy calls (an event type, string attributes and numeric metrics) into LegacyEvent
 * objects and passes them to the KafkaClient. The call returns at once, and each event is recorded
 * in its own coroutine on the default dispatcher.
 */
package analytics.kafka

import app.coroutines.DispatcherProvider
import app.events2.KafkaClient
import app.util.supplier.ValueSupplier
import kinesis.events.KinesisEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegacyEventManager(
    coroutineContext: CoroutineContext,
    private val kafkaClient: ValueSupplier<KafkaClient>
) : CoroutineScope {
    private val scope = CoroutineScope(coroutineContext)
    operator fun invoke(
        eventType: String,
        attributes: Map<String, String>?,
        eventParams: Map<String, Double>?
    ) {
        // The caller never learns whether recordEvent failed, and if the scope's Job is cancelled,
        // events not yet recorded are dropped.
        launch(DispatcherProvider.defaultDispatcher) {
            val obj = KinesisEvent.KinesisEvents(eventType)
            val event = analytics.event.LegacyEvent(
                attributes = attributes,
                eventIdentifiers = obj,
                metrics = eventParams
            )
            kafkaClient.get().recordEvent(event)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
