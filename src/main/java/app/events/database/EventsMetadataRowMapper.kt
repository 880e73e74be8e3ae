package app.events.database

import appevents.EventsMetadata

/**
 * Maps the six EVENTS_METADATA columns, in table order, onto an EventsMetadata.
 */
class EventsMetadataRowMapper : (Long, Long?, Long?, Long?, Long?, Long?) -> EventsMetadata {
    override fun invoke(
        id: Long,
        inserted: Long?,
        flushed: Long?,
        failed: Long?,
        pending: Long?,
        trashed: Long?,
    ): EventsMetadata = EventsMetadata(id, inserted, flushed, failed, pending, trashed)
}
