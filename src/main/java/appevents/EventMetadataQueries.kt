package appevents

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * The queries of EventMetaData.sq over the EVENTS_METADATA row.
 */
interface EventMetadataQueries : Transacter {
    fun getMetadata(): Query<EventsMetadata>

    fun updateFailedCount(failedCount: Long?)

    fun updateFlushedCount(flushedCount: Long?)

    fun updateTrashedCount(trashedCount: Long?)
}
