/*
 * Encrypts strings with AES-128 in CBC mode; the key and IV are generated once per instance on
 * first access and reused for every later call, so a caller who needs to decrypt must read both
 * properties from this same instance.
 */
package app.crypto

import android.util.Base64
import app.analytics.ExceptionMessage
import app.logger2.logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SymmetricEncryptor{

    /**
     * lazy with the default synchronized mode, so concurrent first reads still yield exactly one
     * key and one IV per instance.
     */
    private val secretKeyLazy: Lazy<String> = lazy(SeedGenerator(this, 0))
    private val ivLazy: Lazy<String> = lazy(SeedGenerator(this, 1))

    val secretKeyString: String
        get() {
            return secretKeyLazy.value
        }

    val initializationVectorString: String
        get() {
            return ivLazy.value
        }

    fun encrypt(data: String): String {

        try {
            // Reading the getters here triggers generation on the first encrypt if neither value
            // was read before.
            val parameterSpec = IvParameterSpec(Base64.decode(initializationVectorString, Base64.DEFAULT))
            val keySpec = SecretKeySpec(Base64.decode(secretKeyString, Base64.DEFAULT), "AES")

            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameterSpec)
            val encodedText: ByteArray = cipher.doFinal(data.toByteArray(charset=Charsets.UTF_8))
            return Base64.encodeToString((encodedText), Base64.DEFAULT)
        } catch (e: Exception){
            logger().error(e, message = ExceptionMessage(e, 13), tag = "SymmetricEncryptor")
            // The rethrown exception carries only the message, not the logged original as its
            // cause.
            throw IllegalStateException("Exception in processResult: ${e.message}".toString())
        }
    }

    companion object

}
