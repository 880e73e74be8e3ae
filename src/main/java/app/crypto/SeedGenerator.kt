/*
 * Returns a fresh Base64 string of 16 random bytes on each invocation; both kinds run the same
 * steps, so the key and IV differ only because each call draws new bytes.
 */
package app.crypto

import android.util.Base64
import java.security.SecureRandom

// Lazy initializer for the key (kind 0) and the IV (kind 1) of SymmetricEncryptor
internal class SeedGenerator(private val encryptor: SymmetricEncryptor, private val kind: Int) : Function0<String> {
    override fun invoke(): String {
        when (this.kind) {
            0 -> {
                val secureRandom = SecureRandom()
                // 16 bytes is the AES-128 key length and also the AES block size that a CBC IV
                // must match.
                val seed: ByteArray = secureRandom.generateSeed(16) // 16 random bytes
                val encodedText: String = Base64.encodeToString(seed, Base64.DEFAULT)
                return encodedText
            }
            else -> {
                val secureRandom = SecureRandom()
                val seed: ByteArray = secureRandom.generateSeed(16) // 16 random bytes
                val encodedText: String = Base64.encodeToString(seed, Base64.DEFAULT)
                return encodedText
            }
        }
    }
}
