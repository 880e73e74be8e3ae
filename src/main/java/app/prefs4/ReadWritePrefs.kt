/*
 * Delegates every EnumKeyValueStore call for AppCacheKey entries to userPrefs.
 */
package app.prefs4

import app.prefs.EnumKeyValueStore

class ReadWritePrefs(private val userPrefs: EnumKeyValueStore<AppCacheKey>) : EnumKeyValueStore<AppCacheKey> by userPrefs
