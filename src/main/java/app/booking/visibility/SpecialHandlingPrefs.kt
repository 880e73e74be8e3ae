/*
 * Persists one boolean flag recording whether special handling was shown, reading it fresh on each
 * access with false when never written.
 */
package app.booking.visibility

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

class SpecialHandlingPrefs(private val rootPrefs: ReadWriteKeyedPrefs) {

    val specialHandlingShown: Boolean
        get() {
            return rootPrefs.readBoolean(PreferenceKey.SPECIAL_HANDLING_SHOWN, false)
        }

    fun updateSpecialHandlingShownStatus(status: Boolean) = rootPrefs.writeBoolean(
        key = PreferenceKey.SPECIAL_HANDLING_SHOWN,
        value = status
    )
}
