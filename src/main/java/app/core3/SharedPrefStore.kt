/*
 * Reads and writes flags in the common shared preferences from StorageProvider, and each call
 * fetches its own accessor. Keys for pref state and storage encryption end with appId, so each app
 * id keeps separate values, while the first-app-open flag is shared by all of them.
 */
package app.core3

import android.content.Context
import encryption.EncryptionMode
import encryption.EncryptionVersion
import storage.StorageProvider

/**
 * This class is for storing info as shared pref.
 */
class SharedPrefStore {
    fun storeSharedPrefState(context: Context, appId: String, prefState: EncryptionVersion) {
        with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            // The enum name is stored, so renaming a constant makes valueOf in getSharedPrefState
            // throw for values saved earlier.
            putString("core_moengage_pref_state$appId", prefState.name)
        }
    }

    fun getSharedPrefState(context: Context, appId: String): EncryptionVersion? {
        return with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            // Returns null when nothing has been stored for this appId.
            getString("core_moengage_pref_state$appId", null)?.let {
                EncryptionVersion.valueOf(it)
            }
        }
    }

    fun storeIsFirstAppOpen(context: Context, isFirstAppOpen: Boolean) {
        with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            putBoolean("core_is_first_app_open", isFirstAppOpen)
        }
    }

    fun getIsFirstAppOpen(context: Context): Boolean {
        return with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            // Defaults to true, so any read before storeIsFirstAppOpen reports a first open.
            getBoolean("core_is_first_app_open", true)
        }
    }

    internal fun storeStorageEncryptionState(context: Context, appId: String, storageEncryptionState: EncryptionMode) {
        with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            // The ordinal is stored, so reordering EncryptionMode constants changes what saved
            // values mean.
            putInt("is_storage_encryption_enabled$appId", storageEncryptionState.ordinal)
        }
    }

    internal fun getStorageEncryptionState(context: Context, appId: String): EncryptionMode {
        val encryptionOrdinal = with(StorageProvider.getCommonSharedPreferenceAccessor(context)) {
            getInt("is_storage_encryption_enabled$appId", EncryptionMode.NON_ENCRYPTED.ordinal)
        }
        // With nothing stored, the default ordinal maps back to NON_ENCRYPTED; an ordinal outside
        // the enum's range throws an index exception.
        return EncryptionMode.values()[encryptionOrdinal]
    }
}
