/*
 * Publishes a new config to the state value, then the updates stream, then local storage.
 */
package app.remoteconfig2

import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig

suspend fun RemoteConfigOnAndroid.updateRemoteConfigContinuation(remoteConfig: RemoteConfig) {
    remoteConfigState.value = remoteConfig
    remoteConfigUpdates.tryEmit(remoteConfig)
    remoteConfigLocalStorage.saveRemoteConfig(remoteConfig)
}
