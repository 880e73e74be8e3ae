/*
 * Reads key from the store's prefs, ignoring the passed instance; mode picks the type: String for
 * 0, 1 and others, Long for 2, 8 and 9, Boolean for 3 and 4, Int for 5 to 7.
 */
package app.prefs

import android.content.SharedPreferences

class PreferenceReader(val source: AppPrefsStore, val key: String, val mode: Int) : (SharedPreferences) -> Any? {

    override fun invoke(sp: SharedPreferences): Any? = when (mode) {
        0 -> source.prefs.getString(key, "")
        1 -> source.prefs.getString(key, "")
        2 -> source.prefs.getLong(key, 0L)
        3 -> source.prefs.getBoolean(key, false)
        4 -> source.prefs.getBoolean(key, false)
        5 -> source.prefs.getInt(key, 0)
        6 -> source.prefs.getInt(key, 0)
        7 -> source.prefs.getInt(key, 0)
        8 -> source.prefs.getLong(key, 0L)
        9 -> source.prefs.getLong(key, 0L)
        else -> source.prefs.getString(key, "")
    }
}
