/*
 * Immutable record of an id plus five nullable Long values.
 */
package eventmeta

data class EventMetaData(
    val id: Long, val inserted: Long?,
    val flushed: Long?,
    val failed: Long?,
    val pending: Long?,
    val trashed: Long?
)
