/*
 * Exception with a message and a cause that defaults to null.
 */
package `in`.porter.kmputils.security.securestorage

class SecureStorageException(message: String, cause: Throwable? = null) : Exception(message, cause)
