// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause ?: RuntimeException(message))
}
