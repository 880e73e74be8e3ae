package app.ui.res

import kotlinx.coroutines.CoroutineScope

var isRecordExceptionEnabled = false

fun CoroutineScope.recordException(throwable: Throwable) {
    if (isRecordExceptionEnabled.not())
        return

    // If this context has no CoroutineExceptionHandler, the throwable is dropped silently.
    this.coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler]?.handleException(this.coroutineContext, throwable)
}
