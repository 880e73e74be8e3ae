/*
 * Removes stored events older than the configured expiration period and records the cleanup.
 * Invoking the class computes a cutoff from the current time, counts the events before it, and
 * deletes them only when that count is positive. It then saves the count to the metadata store and
 * the current time to preferences.
 */
package app.analytics10

import app.events.MetadataDao
import app.events2.EventConfig2
import app.events4.EventStore
import app.logger2.logger
import app.prefs.StringKeyValueStore
import app.time.TimeSource
import app.util.supplier.ValueSupplier

class DeleteExpiredEvents(
    private val userPrefs: ValueSupplier<StringKeyValueStore>,
    private val dateTimeUtility: ValueSupplier<TimeSource>,
    private val eventDataSource: EventStore,
    private val config: EventConfig2,
    private val eventMetadataStore: MetadataDao,
) {

    private suspend fun updateDeletedEventsInfo(
        trashedCount: Int,
        timeStamp: Long,
    ) {
        logger().debug(
            message = { "Deleted $trashedCount expired events, flush timestamp: $timeStamp" },
            tag = "DeleteExpiredEvents",
        )
        eventMetadataStore.updateTrashedCount(trashedCount)
        userPrefs.get()
                .writeLongSuspend("last_expired_events_flush_ts", timeStamp)
    }

    suspend operator fun invoke() {
        val now = dateTimeUtility.get().now().unixMillisLong
        // With now at 10,000 ms and an expiration period of 3,000 ms, the cutoff passed to the
        // store is 7,000.
        val deleteBefore = now - config.expirationPeriodInMs

        val count = eventDataSource.getExpiredEventsCount(deleteBefore)
        // A zero or negative count skips deletion and leaves the saved flush timestamp unchanged.
        if (count <= 0) return

        eventDataSource.deleteExpiredEvents(deleteBefore)
        updateDeletedEventsInfo(trashedCount = count, now)
    }
}
