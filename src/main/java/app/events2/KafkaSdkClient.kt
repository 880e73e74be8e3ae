package app.events2

import appevent.AppEventDM

/** The event SDK behind KafkaClient: sets up the event store and records events into it. */
interface KafkaSdkClient {
    suspend fun init()

    suspend fun recordEvent(data: AppEventDM)
}
