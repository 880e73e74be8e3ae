package app.ui.res

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.coroutineContext

/**
 * Passes an exception to the CoroutineExceptionHandler of the caller's coroutine context,
 * if exception recording is enabled.
 */
object CrashExceptionHandler {
    suspend operator fun invoke(exception: Throwable) {
        // When recording is off, the exception is dropped before the context is read.
        if (!ExceptionRecorder.isRecordExceptionEnabled) return
        // With no handler in the caller's context, the exception is dropped silently.
        coroutineContext[CoroutineExceptionHandler]?.handleException(coroutineContext, exception)
    }
}
