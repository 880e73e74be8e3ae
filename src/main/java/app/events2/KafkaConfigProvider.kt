package app.events2

/**
 * Supplies the event publishing configuration the Kafka analytics client reads.
 */
fun interface KafkaConfigProvider {
    fun provideClientConfig(): EventConfig2
}
