/*
 * Prunes the JSON map stored under ACTIVE_ANIMATION_FILES: each key from getInActiveAnimationFiles
 * is passed to deleteAnimationFile, and only keys for which that call returns true are dropped
 * before the map is written back as JSON.
 */
package app.telvodex

import app.json.mapToJsonString
import app.json.toMap
import app.loggedin.usecases.FeatureFlagSource
import app.loggedin.usecases.LongCountsSource
import app.loggedin.usecases.RestrictionsSource
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class MayBeCleanAnimationFilesImpl(
  private val getInActiveAnimationFiles: LongCountsSource,
  private val loggedInPrefs: ReadWritePrefs,
  private val deleteAnimationFile: FeatureFlagSource
) : RestrictionsSource {
  override suspend operator fun invoke() {
    val inActiveMap = getInActiveAnimationFiles()
    // The "{}" default turns an absent entry into an empty map, so the write below still stores
    // valid JSON.
    val json = loggedInPrefs.readString(AppCacheKey.ACTIVE_ANIMATION_FILES, "{}")
    val fileMap = json.toMap().toMutableMap()
    deleteAndUpdateFiles(fileMap, inActiveMap)
  }

  private suspend fun deleteAndUpdateFiles(fileMap: MutableMap<String, Long>, inActiveMap: Map<String, Long>) {
    inActiveMap.forEach {
      val deleted = deleteAnimationFile(it.key)
      // A key whose call returns false stays in the stored map.
      if (deleted) {
        fileMap.remove(it.key)
      }
    }
    val newJson = fileMap.mapToJsonString()
    loggedInPrefs.writeString(AppCacheKey.ACTIVE_ANIMATION_FILES, newJson)
  }
}
