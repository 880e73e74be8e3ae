package events.publisher

/**
 * Sends stored app events in batches: registerBatchProcessor starts sending each time a batch is
 * full, flush sends what is stored now.
 */
interface EventPublisher {
    suspend fun flush()

    suspend fun registerBatchProcessor()
}
