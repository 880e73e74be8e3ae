package appevents

/**
 * The EVENTS_METADATA row; every counter column may be NULL.
 */
data class EventsMetadata(
    val id: Long,
    val inserted: Long?,
    val flushed: Long?,
    val failed: Long?,
    val pending: Long?,
    val trashed: Long?,
)
