package app.prefs3

import android.app.Application
import android.content.Context
import app.prefs.PrefsStoreImpl
import app.prefs.UserPrefsImplV2
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs

class CustomerPrefs(
    app: Application,
    private val rootPrefs: ReadWriteKeyedPrefs,
    loggedInPrefs: ReadWritePrefs
) {

    /**
     * Preference storage used only for migrating old preferences to new.
     */
    private val flagStore: PrefsStoreImpl<PreferenceKey>

    init {
        val prefs = app.getSharedPreferences("PORTER_CUSTOMER_APP", Context.MODE_PRIVATE)
        flagStore = PrefsStoreImpl(UserPrefsImplV2(prefs))
        // a second store over the same preferences is created but not kept
        PrefsStoreImpl<PreferenceKey>(UserPrefsImplV2(prefs))
    }

    /**
     * Reads the retries flag, moving a value found in the old flag store into rootPrefs on first
     * read. With neither store holding it, the result is false.
     */
    fun readOkHttpRetriesEnabled(): Boolean {
        val key = PreferenceKey.OKHTTP_RETRIES_ENABLED
        val valueInFlagStore = flagStore.readBoolean(key)
        return if (valueInFlagStore != null) {
            // migrate data from flagPrefs to rootPrefs
            rootPrefs.writeBoolean(key, valueInFlagStore)
            // Removed only after rootPrefs has the value, so the flag is never held by neither
            // store.
            flagStore.remove(key)
            // return value read from flagPrefs
            valueInFlagStore
        } else {
            // read data from rootPrefs
            rootPrefs.readBoolean(key, false)
        }
    }
}
