package app.appupdate

import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.Flow

interface RemoteConfigRepository {
    /**
     * Synchronous read of the current config. The two flows expose the same type as streams.
     */
    val remoteConfig: RemoteConfig

    val remoteConfigInMemoryStream: Flow<RemoteConfig>

    val remoteConfigStream: Flow<RemoteConfig>

    suspend fun refreshRemoteConfig()
}
