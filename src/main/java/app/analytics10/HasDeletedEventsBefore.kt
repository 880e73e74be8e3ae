/*
 * Reports whether a positive flush timestamp is stored; a missing value reads as 0, meaning never.
 */
package app.analytics10

import app.prefs.StringKeyValueStore
import app.util.supplier.ValueSupplier

class HasDeletedEventsBefore(
    private val userPrefs: ValueSupplier<StringKeyValueStore>,
) {
    suspend operator fun invoke(): Boolean {
        return userPrefs.get()
            .readLongSuspend(APP_LAST_EXPIRED_EVENTS_FLUSH_TIMESTAMP, 0L) > 0L
    }
}
