/*
 * Stores a sync time as Unix milliseconds under the key that GetLastSyncedTimeStamp reads, which
 * later CanSyncAppStrings checks compare against.
 */
package app.strings.repo

import app.duration2.DateTimeUtils
import app.prefs.StringKeyValueStore

public class SaveLastSyncedTimeStamp(private val userPrefs: StringKeyValueStore) {

    public suspend operator fun invoke(timeStamp: DateTimeUtils) {
        userPrefs.writeLongSuspend(
            GetLastSyncedTimeStamp.LAST_SYNCED_TIME_STAMP,
            timeStamp.unixMillisLong
        )
    }
}
