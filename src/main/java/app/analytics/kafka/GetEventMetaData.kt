/*
 * Reads the stored event counters from MetadataDao once and returns them as a string map keyed
 * inserted, trashed, failed, pending and flushed.
 */
package app.analytics.kafka

import app.events.MetadataDao

class GetEventMetaData(
    private val eventMetadataStore: MetadataDao,
) {
    suspend operator fun invoke(): Map<String, String>  {
        val metadata = eventMetadataStore.getMetadata()
        return mapOf(
            "inserted" to metadata.inserted.toString(),
            "trashed" to metadata.trashed.toString(),
            "failed" to metadata.failed.toString(),
            "pending" to metadata.pending.toString(),
            "flushed" to metadata.flushed.toString(),
        )
    }
}
