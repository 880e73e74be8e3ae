/*
 * Stores a RemoteConfig as one JSON string under a single preference key, and reads and writes it
 * on the IO dispatcher. A read returns null when nothing is stored. It also returns null when the
 * stored text fails to decode, in which case the failure is recorded through the injected scope
 * and logged, not thrown.
 */
package app.di.scoped

import android.util.Log
import app.coroutines.DispatcherProvider
import app.json.JsonHolder
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.ui.res.recordException
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RemoteConfigLocalStorage(
    private val prefs: ReadWriteKeyedPrefs,
    private val scope: CoroutineScope
) {
    suspend fun getRemoteConfigStr(): RemoteConfig? = withContext(DispatcherProvider.ioDispatcher) {
        prefs.readString(PreferenceKey.REMOTE_CONFIG_DETAILS)
            ?.let { str ->
                runCatching { JsonHolder.json.decodeFromString(RemoteConfig.serializer(), str) }
                    .onFailure { scope.recordException(it); Log.e(TAG, "Deserializing failure for RemoteConfig", it) }
                    .getOrNull()
            }
    }

    suspend fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        withContext(DispatcherProvider.ioDispatcher) {
            // This overwrites any stored config, and it encodes with the same JsonHolder.json
            // instance that getRemoteConfigStr decodes with.
            val remoteConfigStr = JsonHolder.json.encodeToString(RemoteConfig.serializer(), remoteConfig)
            prefs.writeString(PreferenceKey.REMOTE_CONFIG_DETAILS, remoteConfigStr)
        }
    }

    companion object {
        private val TAG = "ZenreVanLog.CustomerApp.${RemoteConfigLocalStorage::class.simpleName}"
    }
}
