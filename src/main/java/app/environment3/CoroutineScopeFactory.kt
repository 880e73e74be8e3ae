/*
 * Creates a scope on the main dispatcher. Its SupervisorJob stops one failing child from
 * cancelling its siblings, and an ErrorReporter built with the given ErrorHandler is added to the
 * context.
 */
package app.environment3

import app.coroutines.mainDispatcher
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeFactory() {
    fun create(handlerError: ErrorHandler): CoroutineScope = CoroutineScope(
        mainDispatcher +
            SupervisorJob() +
            ErrorReporter(
                CoroutineExceptionHandler,
                handlerError
            )
    )
}
