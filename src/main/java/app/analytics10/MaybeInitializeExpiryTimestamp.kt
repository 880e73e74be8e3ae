/*
 * Stores the current time in Unix milliseconds as the flush timestamp, but only when no positive
 * value exists yet. Later calls keep that first value.
 */
package app.analytics10

import app.prefs.StringKeyValueStore
import app.time.TimeSource
import app.util.supplier.ValueSupplier

class MaybeInitializeExpiryTimestamp(
    private val userPrefs: ValueSupplier<StringKeyValueStore>,
    private val dateTimeUtility: ValueSupplier<TimeSource>,
    private val hasDeletedEventsBefore: HasDeletedEventsBefore,
) {
    suspend operator fun invoke() {
        if (hasDeletedEventsBefore()) return

        userPrefs.get().writeLongSuspend(
            APP_LAST_EXPIRED_EVENTS_FLUSH_TIMESTAMP,
            dateTimeUtility.get().now().unixMillisLong,
        )
    }
}

/**
 * The reader and the writer both use this key.
 */
internal const val APP_LAST_EXPIRED_EVENTS_FLUSH_TIMESTAMP =
    "last_expired_events_flush_ts"
