package app.securestorage

/**
 * Values kept encrypted on the device under a key.
 */
interface SecureStorage {
    /**
     * The stored value, or null when there is none or it can no longer be decrypted.
     */
    suspend fun decryptAndRetrieve(key: String): String?

    /**
     * Whether the value was stored.
     */
    suspend fun encryptAndStore(key: String, dataToEncrypt: String): Boolean

    suspend fun remove(key: String)
}
