/*
 * Reads one value for a fixed key from the store's shared preferences, with kind choosing the
 * value type and the default returned when the key is absent.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsReader(val store: UserPrefsImpl, val key: String, val kind: Int) :
    (SharedPreferences) -> Any? {
    override fun invoke(preferences: SharedPreferences): Any? {
        val store = store
        val key = key
        return when (kind) {
            // Missing keys give false, "", 0L or 0, and a key stored with a different type makes
            // the getter throw ClassCastException.
            0 -> store.preferences.getBoolean(key, false)
            1 -> store.preferences.getString(key, "")
            2 -> store.preferences.getLong(key, 0L)
            3 -> store.preferences.getString(key, "")
            4 -> store.preferences.getInt(key, 0)
            5 -> store.preferences.getInt(key, 0)
            6 -> store.preferences.getLong(key, 0L)
            7 -> store.preferences.getLong(key, 0L)
            else -> store.preferences.getString(key, "")
        }
    }
}
