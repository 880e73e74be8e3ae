// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
