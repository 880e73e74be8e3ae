/*
 * Builds an enum-keyed preference store backed by the named shared preferences file.
 */
package app.prefs

import android.app.Application

class PrefsStoreBuilder {

  @Suppress("TooGenericExceptionCaught")
  fun <Key : Enum<Key>> build(
    app: Application,
    sharedPrefsName: String,
  ): EnumKeyValueStore<Key> {
    val userPrefs = UserPrefsImpl(app, sharedPrefsName)
    return PrefsStoreImpl(userPrefs)
  }
}
