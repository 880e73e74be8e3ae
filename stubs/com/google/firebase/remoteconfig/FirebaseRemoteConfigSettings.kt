// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

// There is no config server here, so the fetch interval set changes nothing.
class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = this

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
