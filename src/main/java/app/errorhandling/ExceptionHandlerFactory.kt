/*
 * Builds three coroutine exception handlers and bundles them into one interactor handler. The
 * foreground and background handlers both map the exception and its coroutine context into an
 * error context and pass it to the error handler. The foreground one first shows a message for
 * every exception, while the background one shows a message only for certificate-pinning failures.
 * The third handler only logs the exception and forwards it to the injected consumer, with no
 * message and no error handling.
 */
package app.errorhandling

import app.tracing5.ErrorMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.logger2.LoggerOwner
import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionHandlerFactory(
    private val unsafeExceptionHandler: ThrowableConsumer,
    private val showExceptionMessage: ErrorMessageShower,
    private val handleError: ErrorHandler
) {

    private fun processError(exception: Throwable, context: CoroutineContext) {
        val errorContext = ErrorMapper(exception, context)
        handleError(errorContext)
    }

    fun create(): InteractorCoroutineExceptionHandler {
        // Each handler uses the CoroutineExceptionHandler key, so placing it in a context replaces
        // any other handler already there.
        val foregroundExceptionHandler = object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                showExceptionMessage(exception)
                processError(exception, context)
            }
        }
        val backgroundExceptionHandler = object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                if (exception is SSLPinningException) showExceptionMessage(exception)
                processError(exception, context)
            }
        }
        val unsafeExceptionHandler = object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                logger.error(exception) { exception.message ?: "Some error occurred" }
                // The qualified this is needed because the local val of the same name shadows the
                // constructor property.
                this@ExceptionHandlerFactory.unsafeExceptionHandler.accept(exception)
            }
        }
        return InteractorCoroutineExceptionHandler(
            foregroundExceptionHandler,
            backgroundExceptionHandler,
            unsafeExceptionHandler
        )
    }

    companion object : LoggerOwner
}
