/*
 * Declares a logger, restricted by annotation to the library group, for reporting errors, warnings
 * and info messages, and exposes a mobile session identifier.
 */
package app.session

import androidx.annotation.RestrictTo

import com.garvatro.components.interfaces.error.CheckoutError

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface CheckoutLogger {
    fun logError(error: CheckoutError, extra: String? = null)

    fun logError(exception: String, message: String, stack: String, extra: String? = null)

    /**
     * Unlike logError, this suspends, so a coroutine caller can wait until the call returns.
     */
    suspend fun logErrorAndAwait(error: CheckoutError, extra: String? = null)

    fun logWarning(message: String)

    fun logWarning(errorCode: String, message: String, stack: String, extra: String?)

    fun logInfo(message: String)

    val mobileSessionId: String
}
