// Stand-in for Firebase Remote Config's ConfigUpdateListener (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
