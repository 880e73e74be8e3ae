package app.prefs

import android.content.SharedPreferences

/**
 * Mode 0 reads a Boolean defaulting to false; every other mode reads an Int defaulting to 0.
 */
class PreferenceValueReader(val prefs: UserPrefsImpl, val key: String, val mode: Int) : (SharedPreferences) -> Any? {

    // Reads from the store's own preferences, not from the passed instance.
    override fun invoke(sp: SharedPreferences): Any? = if (mode == 0) {
        prefs.preferences.getBoolean(key, false)
    } else {
        prefs.preferences.getInt(key, 0)
    }
}
