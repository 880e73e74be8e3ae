// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (the SDK is not served by any registry):
// one value as a string, read in the types the callers ask for.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {

    fun asString(): String = value

    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    fun asLong(): Long = value.trim().toLongOrNull()
        ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")

    override fun toString(): String = value
}
