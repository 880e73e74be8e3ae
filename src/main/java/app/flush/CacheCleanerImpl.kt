/*
 * Wipes Android shared preferences on the IO dispatcher, either a whole namespace or a single key.
 * The isEncrypted flag chooses between plain private shared preferences and the store
 * PreferenceUtils returns for the same name.
 */
package app.flush

import android.content.Context
import androidx.core.content.edit
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import security.storage.PreferenceUtils

class CacheCleanerImpl(val context: Context) : CacheCleaner {
    override suspend fun clearAll(nameSpace: String, isEncrypted: Boolean) =
        withContext(DispatcherProvider.ioDispatcher) {
            val prefs = if (!isEncrypted) {
                context.getSharedPreferences(nameSpace, Context.MODE_PRIVATE)
            } else {
                PreferenceUtils.getPrefs(context, nameSpace)
            }
            // The androidx edit helper uses apply() by default, so the write finishes
            // asynchronously after this function returns.
            prefs.edit {
                clear()
            }
        }

    override suspend fun clearKey(
        key: String,
        nameSpace: String,
        isEncrypted: Boolean,
    ) = withContext(DispatcherProvider.ioDispatcher) {
        val prefs = if (!isEncrypted) {
            context.getSharedPreferences(nameSpace, Context.MODE_PRIVATE)
        } else {
            PreferenceUtils.getPrefs(context, nameSpace)
        }
        // Opens and applies an editor only when the key is present.
        if (prefs.contains(key)) {
            prefs.edit {
                remove(key)
            }
        }
    }
}
