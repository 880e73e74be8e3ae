/*
 * Builds a coroutine exception handler. For each uncaught throwable, it maps the throwable
 * together with its coroutine context to an app error and passes that error to the injected
 * ErrorHandler.
 */
package app.resources

import app.errorhandling.ErrorHandler
import app.tracing5.ErrorMapper as ThrowableToAppErrorMapper
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionHandlerFactory(
    private val handleError: ErrorHandler
) {
    fun configure(): CoroutineExceptionHandler = CoroutineExceptionHandler { context, exception ->
        val appError = ThrowableToAppErrorMapper.invoke(exception, context)
        handleError(appError)
    }
}
