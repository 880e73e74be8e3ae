// Stand-in for Firebase Remote Config's ConfigUpdate (the SDK is not served by any registry).
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>) {
    override fun toString(): String = "ConfigUpdate(updatedKeys=$updatedKeys)"
}
