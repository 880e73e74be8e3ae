/*
 * Maps EventsMetadata to EventMetaData, copying all six fields positionally, in order.
 */
package eventmeta

import appevents.EventsMetadata

fun EventsMetadata.toDM() = EventMetaData(
    id, inserted, flushed, failed, pending, trashed
)
