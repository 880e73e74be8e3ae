/*
 * getKey does all the work: it takes the keystore, deletes any entry under the old alias,
 * generates the current key through the companion's createKey if the alias is missing, and returns
 * that entry as a SecretKey. The keystore is loaded once per provider instance, and getKeyStore
 * exposes that same instance. Each failure is reported as a SecureStorageException with its own
 * message.
 */
package app.securestorage

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import `in`.porter.kmputils.security.securestorage.SecureStorageException
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

// Ensures a device-bound AES-256-GCM key exists in the Android Keystore and returns it.
// A key stored under the legacy alias is deleted first.

// Manages the device-bound AES-256-GCM key in the Android Keystore.
@RequiresApi(Build.VERSION_CODES.M)
class AndroidKeyStoreProvider {
    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_ALIAS2 = "porter_secure_storage_v2"
        // Legacy alias; a key found under it is deleted
        const val KEY_ALIAS = "porter_secure_storage"

        /**
         * The key material is generated inside the keystore, and only the alias identifies it.
         * Because randomized encryption is required, the Keystore picks the IV on encryption and
         * rejects one supplied by the caller.
         */
        private fun createKey() {
            try {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEYSTORE
                )
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                    KEY_ALIAS2,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(true) // Ensure randomness for IV
                    .build()

                // The spec has to be set by init before generateKey is called. With the
                // AndroidKeyStore provider, generating the key also stores it under the spec's
                // alias.
                keyGenerator.init(keyGenParameterSpec)
                keyGenerator.generateKey()
            } catch (e: Exception) {
                throw SecureStorageException(
                    "Failed to generate or store key in Android Keystore",
                    e
                )
            }
        }
    }

    /**
     * The keystore is loaded with a null parameter because the AndroidKeyStore type takes no
     * stream or password. It is created on the first getKeyStore call and reused after that.
     */
    private val lazyKeyStore by lazy {
        KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }
    }

    fun getKeyStore(): KeyStore = lazyKeyStore

    fun getKey(): SecretKey {
        try {
            try {
                val keyStore: KeyStore = getKeyStore()
                // This check runs on every getKey call, and when the alias is absent it does
                // nothing.
                if (keyStore.containsAlias(KEY_ALIAS)) {
                    keyStore.deleteEntry(KEY_ALIAS)
                }
            } catch (e: Exception) {
                throw SecureStorageException(
                    "Failed to delete key from Android Keystore",
                    e
                )
            }
            val keyStore: KeyStore = getKeyStore()
            // A key is generated only when none exists, for example on the first call or after the
            // entry was deleted. Later calls reuse the stored key.
            if (!keyStore.containsAlias(KEY_ALIAS2)) {
                createKey()
            }

            try {
                // The password is null for this entry. If the alias returns null or a non-secret
                // entry, the cast throws, and the catch below wraps that exception.
                val key = keyStore.getKey(KEY_ALIAS2, null)
                return key as SecretKey
            } catch (e: Exception) {
                throw SecureStorageException(
                    "Failed to retrieve key from Android Keystore",
                    e
                )
            }
        } catch (e: Exception) {
            // Any Exception from the steps above is wrapped again here under this more general
            // message.
            throw SecureStorageException(
                "Failed to initialize cryptographic operations",
                e
            )
        }

    }
}
