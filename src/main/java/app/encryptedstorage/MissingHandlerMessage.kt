/*
 * Supplies the log message used when the encrypted storage handler can't be loaded.
 */
package app.encryptedstorage

internal object MissingHandlerMessage : () -> String {
    override fun invoke(): String {
        return "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."
    }
}
