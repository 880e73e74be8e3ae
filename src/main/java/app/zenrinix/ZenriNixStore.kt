/*
 * Persists the selected assignment string in the given preferences under one key; reading before
 * any write returns the default "".
 */
package app.zenrinix

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class ZenriNixStore(private val loggedInPrefs: ReadWritePrefs) {

    var selectedAssignment: String
        get() = loggedInPrefs.readString(AppCacheKey.LAST_SELECTED_DRIVER_ASSIGNMENT, "")
        set(selectedAssignment) {
            loggedInPrefs.writeString(AppCacheKey.LAST_SELECTED_DRIVER_ASSIGNMENT, selectedAssignment)
        }

    companion object
}
