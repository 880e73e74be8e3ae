/*
 * Returns the animation files whose stored timestamp is at least the remotely configured number of
 * days old. It reads the file-name-to-timestamp JSON map that MarkAllAnimationFilesActiveImpl
 * writes under the same prefs key.
 */
package app.telvodex

import app.appupdate.RemoteConfigRepository
import app.json.toMap
import app.loggedin.usecases.LongCountsSource
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.util.time.DateUtils2

class InactiveAnimationFilesProvider(
    private val loggedInPrefs: ReadWritePrefs,
    private val remoteConfigRepo: RemoteConfigRepository,
) : LongCountsSource {

    override suspend operator fun invoke(): Map<String, Long> {
        val thresholdDays = remoteConfigRepo.remoteConfig.inactiveFileThreshold
        val mapJsonString =
            loggedInPrefs.readString(AppCacheKey.ACTIVE_ANIMATION_FILES, "{}")
        val animationFilesMap: Map<String, Long> = mapJsonString.toMap()
        return animationFilesMap.filterValues {
            DateUtils2.getTimeDiffInDays(it) >= thresholdDays
        }
    }
}
