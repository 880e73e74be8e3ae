/*
 * Adapts the string-keyed store to LongStore, passing each read and write with its key unchanged
 * to the store's suspending long methods.
 */
package app.prefs5

import app.prefs.StringKeyValueStore
import app.time.LongStore

class UserPrefsLongAdapter(val userPrefs: StringKeyValueStore): LongStore {

    override suspend fun readLong(key: String): Long? {
        return userPrefs.readLongSuspend(key)
    }

    override suspend fun writeLong(key: String, value: Long) {
        userPrefs.writeLongSuspend(key, value)
    }
}
