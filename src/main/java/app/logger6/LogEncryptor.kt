package app.logger6

import app.crypto.AsymmetricEncryptor
import app.crypto.SymmetricEncryptor
import org.json.JSONObject

class LogEncryptor {

    private val symmetricEncryptor = SymmetricEncryptor()
    private val asymmetricEncryptor = AsymmetricEncryptor()

    /**
     * Encrypts one log line for the log file. The line is encrypted with a fresh AES key and IV of its own, and
     * the key and IV with the RSA public key (Base64, X.509) from the logger config, so only the holder of the
     * private key can read it. Gives a JSON object of the three Base64 values and a line break.
     */
    operator fun invoke(publicKey: String, data: String): String {
        val symmetricEncryptor = SymmetricEncryptor()
        return JSONObject()
            .put("key", asymmetricEncryptor.encrypt(publicKey, symmetricEncryptor.secretKeyString))
            .put("iv", asymmetricEncryptor.encrypt(publicKey, symmetricEncryptor.initializationVectorString))
            .put("data", symmetricEncryptor.encrypt(data))
            .toString() + "\n"
    }
}
