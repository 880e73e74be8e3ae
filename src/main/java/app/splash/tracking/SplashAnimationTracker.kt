/*
 * Records the current splash animation file in a JSON map kept in preferences, which maps each
 * file name to the Unix time it was last noted; each call adds or refreshes one entry.
 */
package app.splash.tracking

import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails
import app.json.mapToJsonString
import app.json.toMap
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.splash2.SplashStore
import app.duration2.DateTimeUtils
import app.loggedin.usecases.VehicleConfigSource

class SplashAnimationTracker(
    private val loggedInPrefs: ReadWritePrefs,
    private val splashAnimationInfoRepo: SplashStore,
) : VehicleConfigSource {

    override suspend operator fun invoke() {
        splashAnimationInfoRepo.fetchSplashAnimationDetails()?.let(::getFileName)
            ?.let { animationVideo ->
                val cacheKey = AppCacheKey.ACTIVE_ANIMATION_FILES
                // Falls back to an empty JSON object when nothing is stored, so the first call
                // builds a one-entry map.
                val listOfAnimationVideos = loggedInPrefs.readString(key = cacheKey, "{}")
                val mapOfAnimationVideos = listOfAnimationVideos.toMap().toMutableMap()
                val timeAdded = DateTimeUtils.nowUnixLong()
                mapOfAnimationVideos[animationVideo] = timeAdded
                loggedInPrefs.writeString(cacheKey, mapOfAnimationVideos.mapToJsonString())
            }
    }

    /**
     * Null or empty file names become null, which stops the chain in invoke before the preferences
     * are touched.
     */
    private fun getFileName(animationDetails: SplashAnimationDetails): String? {
        return animationDetails.fileName.takeUnless { it.isNullOrEmpty() }
    }
}
