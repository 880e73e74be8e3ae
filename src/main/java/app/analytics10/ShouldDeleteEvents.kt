/*
 * Reports whether the stored last-flush time is at least one expiration period old, reading the
 * clock and store through suppliers on each call.
 */
package app.analytics10

import app.events2.EventConfig2
import app.prefs.StringKeyValueStore
import app.time.TimeSource
import app.util.supplier.ValueSupplier

class ShouldDeleteEvents(
    private val userPrefs: ValueSupplier<StringKeyValueStore>,
    private val dateTimeUtility: ValueSupplier<TimeSource>,
    private val eventConfig: EventConfig2
) {

    suspend operator fun invoke(): Boolean {
        val now = dateTimeUtility.get().now().unixMillisLong
        return when (val lastFlushTime = userPrefs.get().readLongSuspend("last_expired_events_flush_ts")) {
            // No stored timestamp yields false; otherwise period 1000, last flush 5000 and now
            // 6000 give true.
            null -> false
            else -> now - lastFlushTime >= eventConfig.expirationPeriodInMs
        }
    }
}
