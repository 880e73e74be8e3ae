// Stand-in for the Truecaller SDK's CodeVerifierUtil (the SDK is not served by any registry): PKCE
// code verifier and S256 challenge (RFC 7636).
package com.truecaller.android.sdk.oAuth

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

object CodeVerifierUtil {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    @JvmStatic
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(64)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, FLAGS)
    }

    @JvmStatic
    fun getCodeChallenge(codeVerifier: String): String? = runCatching {
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)), FLAGS)
    }.getOrNull()
}
