// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
