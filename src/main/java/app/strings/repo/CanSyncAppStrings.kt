/*
 * Reports whether a translation is newer than the stored last sync time; an equal time stamp
 * returns false.
 */
package app.strings.repo

import app.duration2.DateTimeUtils

public class CanSyncAppStrings(private val getLastSyncedTimeStamp: GetLastSyncedTimeStamp) {
    public suspend operator fun invoke(timeStampOfLatestTranslation: DateTimeUtils): Boolean {
        return timeStampOfLatestTranslation > getLastSyncedTimeStamp()
    }
}
