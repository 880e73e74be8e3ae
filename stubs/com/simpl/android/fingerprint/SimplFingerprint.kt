// Stand-in for Simpl's device fingerprint SDK (not served by any registry). The fingerprint is built
// locally from the device's model and the given mobile and email, hashed; nothing is sent.
package com.simpl.android.fingerprint

import android.content.Context
import android.os.Build
import java.security.MessageDigest

class SimplFingerprint private constructor(
    private val context: Context,
    private val mobile: String,
    private val email: String,
) {
    fun generateFingerprint(listener: (String) -> Unit) {
        val source = listOf(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT, context.packageName, mobile, email)
            .joinToString("|")
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
        listener(digest.joinToString("") { "%02x".format(it) })
    }

    companion object {
        /** The SDK's version; reading it shows the SDK is present. */
        @JvmField
        val a: String = "stand-in"

        @Volatile
        private var instance: SimplFingerprint? = null

        @JvmStatic
        fun init(context: Context, mobile: String, email: String) {
            instance = SimplFingerprint(context.applicationContext ?: context, mobile, email)
        }

        @JvmStatic
        fun getInstance(): SimplFingerprint = instance ?: throw IllegalStateException("SimplFingerprint.init() was not called")
    }
}
