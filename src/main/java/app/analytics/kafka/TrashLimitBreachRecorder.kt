/*
 * Records an events-trash-limit-exceeded exception with the current event metadata, but only when
 * the Kafka client may be used and the trash limit is breached; in every other case it returns
 * without doing anything. The scope built from the given context serves as this class's
 * CoroutineScope, but invoke does not launch anything in it.
 */
package app.analytics.kafka

import `in`.porter.kmputils.analytics.analyticsclients.kafka.EventsTrashLimitExceededException
import app.logger2.logger
import app.util.supplier.ValueSupplier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TrashLimitBreachRecorder(
    coroutineContext: CoroutineContext,
    private val eventsMetaDataAnalytics: ExceptionRecorder,
    private val isTrashLimitBreached: IsTrashLimitBreached,
    private val getEventMetaData: GetEventMetaData,
    private val canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
) : CoroutineScope {

    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    suspend operator fun invoke() {
        // get() yields the check and the trailing () runs it, so the flag is read again on each
        // call.
        if (!canUseKafkaClient.get()()) {
            return
        }
        // This check is skipped when the client is unusable, so the breach is not queried in that
        // case.
        if (!isTrashLimitBreached()) {
            return
        }
        val eventMetaData = getEventMetaData()
        logger().debug(
            message = { " $eventMetaData " },
            tag = "MaybeRecordTrashLimitBreachedException",
        )
        eventsMetaDataAnalytics.recordException(
            EventsTrashLimitExceededException,
            eventMetaData,
        )
    }

    companion object
}
