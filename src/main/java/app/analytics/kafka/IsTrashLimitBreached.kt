/*
 * Reports whether the percentage of trashed events among inserted events is above the
 * trashLimitThreshold from the Kafka client config.
 */
package app.analytics.kafka

import app.events.MetadataDao
import app.events2.EventConfig2
import app.events2.KafkaConfigProvider
import app.util.supplier.ValueSupplier

class IsTrashLimitBreached(
    private val eventMetadataStore: ValueSupplier<MetadataDao>,
eventConfigProvider: KafkaConfigProvider,
) {
    /**
     * The client config is fetched on the first invocation and reused afterwards.
     */
    private val trashLimitThreshold: Lazy<EventConfig2> =
        lazy(eventConfigProvider::provideClientConfig)

    suspend operator fun invoke(): Boolean {
        val metadata = eventMetadataStore.get().getMetadata()
        // For example, 200 inserted and 30 trashed gives 15.0 percent, while zero or missing
        // inserted, or missing trashed, gives 0.0.
        val eventTrashPercentage =
            ((metadata.inserted?.toInt()
                ?: 0).takeIf { totalEvents -> totalEvents > 0 }?.let { totalEvents ->
                metadata.trashed?.toInt()?.let { count -> count * 100.0 / totalEvents }
            }) ?:0.0
        val isTrashLimitBreached = eventTrashPercentage > trashLimitThreshold.value.trashLimitThreshold
        return isTrashLimitBreached
    }
}
