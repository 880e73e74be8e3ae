package app.prefs3

import app.analytics.ExceptionMessage
import app.coroutines.DispatcherProvider
import app.telvodex.SecureStorageChecker
import app.miberen.ErrorLogMessage
import app.logger2.logger
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.securestorage.SecureStorage
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Class to enable global secure storage with migration from shared preference to secure storage
 *
 * block which migrates [AppCacheKey.CUSTOMER_AUTH] to secure storage on first read, if not already present
 * If secure storage is not enabled, it runs the old code block
 *
 * param [loggedInPrefs], ReadWritePrefs class instance
 * param [secureStorage], see [SecureStorage]
 * param [isSecureStorageEnabled], see [SecureStorageChecker]
 * param [coroutineContext], context of the scope the writes are launched in
 */
class EncryptedStorageMigration(
    private val loggedInPrefs: ReadWritePrefs,
    private val secureStorage: SecureStorage,
    private val isSecureStorageEnabled: SecureStorageChecker,
    coroutineContext: CoroutineContext
) : CoroutineScope by CoroutineScope(coroutineContext) {
    suspend fun readCustomerAuth(): String? {
        return withContext(DispatcherProvider.ioDispatcher) {
            if (!isSecureStorageEnabled()) {
                return@withContext loggedInPrefs.readString(
                    AppCacheKey.CUSTOMER_AUTH,
                    ""
                )
            }
            try {
                // Secure storage is read first. On a miss, the prefs value is copied into it once,
                // so later reads skip prefs. A null prefs value stores nothing and returns null.
                return@withContext secureStorage.decryptAndRetrieve("CUSTOMER_AUTH")
                    ?: loggedInPrefs.readString(AppCacheKey.CUSTOMER_AUTH)?.also {
                        secureStorage.encryptAndStore("CUSTOMER_AUTH", it)
                    }
            } catch (e: Exception) {
                // Any failure, including the migration write, falls back to the plain prefs value.
                CrashExceptionHandler(e)
                logger().error(
                    e,
                    message = ExceptionMessage(e, 5),
                    tag = "EncryptedStorageMigration"
                )
                return@withContext loggedInPrefs.readString(
                    AppCacheKey.CUSTOMER_AUTH,
                    ""
                )
            }
        }
    }

    /**
     * Returns the launched Job so callers can join before relying on the removal.
     */
    fun removeCustomerAuth(): Job {
        return launch(DispatcherProvider.ioDispatcher) {
            if (isSecureStorageEnabled()) {
                secureStorage.remove("CUSTOMER_AUTH")
            }
            // Prefs are cleared even with secure storage enabled. Otherwise the next read would
            // migrate the old value back into secure storage.
            loggedInPrefs.remove(AppCacheKey.CUSTOMER_AUTH)
        }
    }

    fun writeCustomerAuth(customerAuth: String): Job {
        return launch(DispatcherProvider.ioDispatcher) {
            if (isSecureStorageEnabled()) {
                try {
                    secureStorage.encryptAndStore(
                        "CUSTOMER_AUTH",
                        customerAuth
                    )
                } catch (e: Exception) {
                    CrashExceptionHandler(e)
                    logger().error(
                        throwable = e,
                        message = ErrorLogMessage(e, 12),
                        tag = "EncryptedStorageMigration"
                    )
                }
            }
            // Prefs always get the value too, so the flag-off path and the failure fallback in
            // readCustomerAuth still find it.
            loggedInPrefs.writeString(
                AppCacheKey.CUSTOMER_AUTH,
                customerAuth
            )
        }
    }
}
