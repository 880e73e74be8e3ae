/*
 * Every public call first gets the preferences file. encryptAndStore encodes the text as UTF-8,
 * encrypts it with AesGcmCipher, Base64-encodes the result and writes it under the caller's key.
 * decryptAndRetrieve runs the same path in reverse. remove deletes the key, and it is also used to
 * drop entries that can no longer be decrypted.
 */
package app.securestorage

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyPermanentlyInvalidatedException
import app.logger2.logger
import `in`.porter.kmputils.security.securestorage.SecureStorageException
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import security.storage.PreferenceUtils

// Android secure storage: AES-GCM ciphertexts kept Base64-encoded in SharedPreferences,
// which are opened lazily under a mutex. Entries that can no longer be decrypted
// (bad GCM tag or invalidated key) are removed.

@OptIn(ExperimentalStdlibApi::class)
internal class SecureStorageImpl(
    private val context: Context,
    private val prefName: String
) : SecureStorage {
    /**
     * This is null until the file is first opened, and every later call reuses it.
     */
    private var preferences: SharedPreferences? = null
    private val cipher = AesGcmCipher(AndroidKeyStoreProvider())
    private val mutex =  Mutex()
    private suspend fun getSharedPreferencesInstance(): SharedPreferences {
        // This is a double check. Once the file is cached, calls skip the mutex entirely, and the
        // second check inside the lock stops two coroutines that both saw null from opening the
        // file twice.
        return preferences ?: mutex.withLock {
            preferences ?: run {
                val generatedObfuscatedFileName = PreferenceUtils.generateObfuscatedFileName(prefName)
                // If PreferenceUtils returns null, the plain prefName is used as the file name.
                val fileName = generatedObfuscatedFileName ?: prefName
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .also {
                        preferences = it
                    }
            }
        }
    }


    override suspend fun decryptAndRetrieve(key: String): String? {
        val preferences = getSharedPreferencesInstance()
        try {
            val base64EncodedCipher: String =
                preferences.getString(key, null) ?: run {
                    logger(this)
                        .info(
                            null,
                            emptyMap(),
                            { "Failed to retrieve encrypted data for key: $key." },
                            tag = "SecureStorageImpl"
                        )
                    return null
                }
            val encryptedData = Base64Codec.decode(base64EncodedCipher)
            return cipher.decrypt(encryptedData)
        } catch (e: Exception) {
            // Only the direct cause of the caught exception is checked. A bare
            // AEADBadTagException, or one nested deeper, goes to the rethrow below.
            if (e.cause is AEADBadTagException
                    || e.cause is KeyPermanentlyInvalidatedException
            ) {
                logger(this).error(
                    null,
                    emptyMap(),
                    { "Decryption failed, removing the stored entry." },
                    tag = "SecureStorageImpl"
                )
                // The stored entry can no longer be decrypted. Clear the entry.
                remove(key)
                return null
            }

            // Other failures, such as malformed Base64, are rethrown with the original message
            // appended.
            throw SecureStorageException(
                "Failed to retrieve and decrypt data on Android: ${e.message}",
                e
            )
        }
    }
    override suspend fun encryptAndStore(key: String, dataToEncrypt: String): Boolean {
        val preferences = getSharedPreferencesInstance()
        try {
            val encryptedData = cipher.encrypt(dataToEncrypt.toByteArray(Charsets.UTF_8))
            val base64EncodedCipher = Base64Codec.encode(encryptedData)
            val editor = preferences.edit()
            editor.putString(key, base64EncodedCipher)
            // apply returns before the disk write finishes, so true means the change is in memory
            // and queued. A later disk failure is not reported.
            editor.apply()
            return true
        } catch (e: Exception) {
            throw SecureStorageException("Failed to encrypt and store data on Android", e)
        }
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    override suspend fun remove(key: String) {
        val preferences = getSharedPreferencesInstance()
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
