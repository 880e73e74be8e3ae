package app.ui.res

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes an exception to the CoroutineExceptionHandler of the caller's coroutine context,
 * if exception recording is enabled.
 */
object CrashExceptionHandler {
    suspend operator fun invoke(exception: Throwable) {
        // When recording is off, the exception is dropped before the context is read.
        if (!isRecordExceptionEnabled) return
        // With no handler in the caller's context, the exception is dropped silently.
        val parent = coroutineContext[CoroutineExceptionHandler] ?: return
        parent.handleException(coroutineContext, exception)
    }
}
