/*
 * Gates exception reporting behind a global switch that starts off; when on, the throwable goes to
 * the scope's CoroutineExceptionHandler, and the object exposes the same switch statically.
 */
package app.ui.res

import kotlinx.coroutines.CoroutineScope

var isRecordExceptionEnabled = false

fun CoroutineScope.recordException(throwable: Throwable) {
    if (isRecordExceptionEnabled.not())
        return

    // If the context holds no handler, the call does nothing.
    this.coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler]?.handleException(this.coroutineContext, throwable)
}

/**
 * The same switch and report under the name the callers use (ExceptionRecorder.recordException).
 */
object ExceptionRecorder {
    @JvmStatic
    var isRecordExceptionEnabled: Boolean
        get() = app.ui.res.isRecordExceptionEnabled
        set(value) {
            app.ui.res.isRecordExceptionEnabled = value
        }

    @JvmStatic
    fun recordException(scope: CoroutineScope, throwable: Throwable) = scope.recordException(throwable)
}
