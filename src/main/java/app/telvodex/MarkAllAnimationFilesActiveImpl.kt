/*
 * Records animation files as active by writing a file-name-to-timestamp JSON map to prefs. The
 * current splash animation gets the present time, and every other file in the animations directory
 * gets its last-modified time.
 */
package app.telvodex

import app.duration2.DateTimeUtils
import app.files.FileStorage
import app.json.mapToJsonString
import app.json.toMap
import app.loggedin.usecases.AppConfigSource
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.splash2.SplashStore
import java.io.File

class MarkAllAnimationFilesActiveImpl(
    private val loggedInPrefs: ReadWritePrefs,
    private val storageHelper: FileStorage<File>,
    private val splashAnimationInfoRepo: SplashStore,
) : AppConfigSource {

    override suspend operator fun invoke() {
        val info = splashAnimationInfoRepo.fetchSplashAnimationDetails()
        // Without splash info or a non-empty file name, prefs are left unchanged.
        val fileName = info?.fileName ?: return
        if (fileName.isEmpty()) return

        val mapJsonString =
            loggedInPrefs.readString(AppCacheKey.ACTIVE_ANIMATION_FILES, "{}")
        // Stored entries are kept unless overwritten below, so names no longer on disk stay in the
        // map.
        val animationFilesMap = mapJsonString.toMap().toMutableMap()
        // add entry for currently used animation
        animationFilesMap[fileName] = DateTimeUtils.nowUnixLong()

        // mark all other existing animation files as active
        storageHelper.getFilesInDirectory("/animations")
            .filterNot { it.name == fileName }
            .forEach { animationFilesMap[it.name] = it.lastModified() }

        val json = animationFilesMap.mapToJsonString()
        loggedInPrefs.writeString(AppCacheKey.ACTIVE_ANIMATION_FILES, json)
    }

    private companion object
}
