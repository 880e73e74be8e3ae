/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex, or null when
 * the algorithm is unavailable.
 */
package app.context2

import app.logging.InternalLogger
import app.utils.internalLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

internal class Sha256Hasher : Hasher {

    // region Hasher

    override fun generate(input: String): String? {
        return try {
            val bytes = MessageDigest.getInstance("SHA-256")
                .apply { update(input.toByteArray()) }
                .digest()
            // Two hex digits per byte give a 64-character result, and Locale.US keeps the digits
            // ASCII.
            bytes.joinToString(separator = "") { String.format(Locale.US, "%02x", it) }
        } catch (e: NoSuchAlgorithmException) {
            // The failure is logged as an error to the user target before null is returned.
            internalLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                "Cannot generate SHA-256 hash.",
                e
            )
            null
        }
    }

    // endregion

    companion object
}
