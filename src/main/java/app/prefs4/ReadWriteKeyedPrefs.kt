/*
 * Exposes an EnumKeyValueStore keyed by PreferenceKey by delegating every call to userPrefs.
 */
package app.prefs4

import app.prefs.EnumKeyValueStore

class ReadWriteKeyedPrefs(private val userPrefs: EnumKeyValueStore<PreferenceKey>) :
    EnumKeyValueStore<PreferenceKey> by userPrefs
