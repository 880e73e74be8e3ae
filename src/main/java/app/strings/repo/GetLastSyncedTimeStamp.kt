/*
 * Reads the last sync time, kept as Unix milliseconds in the key-value store, and converts it to a
 * date-time.
 */
package app.strings.repo

import app.duration2.DateTimeUtils
import app.prefs.StringKeyValueStore
import app.time.toDateTime

public class GetLastSyncedTimeStamp(private val userPrefs: StringKeyValueStore) {

    public suspend operator fun invoke(): DateTimeUtils {
        // Falls back to 0L when the key has never been written.
        val timeStamp = userPrefs.readLongSuspend(
            LAST_SYNCED_TIME_STAMP,
            0L
        )
        return timeStamp.toDateTime()
    }

    internal companion object {
        const val LAST_SYNCED_TIME_STAMP = "last_synced_time_stamp"
    }
}
