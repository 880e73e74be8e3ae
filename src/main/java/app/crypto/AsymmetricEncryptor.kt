/*
 * Wraps one stateless RSA encryption call; the key is decoded and the cipher is built anew on
 * every call, so nothing is cached between calls.
 */
package app.crypto

import android.util.Base64
import app.analytics.ExceptionMessage
import app.logger2.logger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class AsymmetricEncryptor{

    // Encrypts data with an RSA public key given as Base64 (X.509);
    // on failure an IllegalStateException is thrown
    fun encrypt(publicKeyStr: String, data: String): String {

        try {
            val leBytes: ByteArray = Base64.decode(publicKeyStr, Base64.DEFAULT)

            val publicKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(leBytes))
            // PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, e.g. 245 bytes
            // for a 2048-bit key; longer data makes doFinal throw.
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val encodedText: ByteArray = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
            return Base64.encodeToString(encodedText, Base64.DEFAULT)
        } catch (e: Exception) {
            logger().error(e, message = ExceptionMessage(e, 13), tag = "AsymmetricEncryptor")
            // The thrown exception keeps only the message text, not the original exception as its
            // cause.
            throw IllegalStateException("Exception in encrypt: ${e.message}")
        }
    }

    companion object


}
