/*
 * Groups the foreground, background and unsafe coroutine exception handlers so they travel
 * together as one value.
 */
package app.flux

import kotlinx.coroutines.CoroutineExceptionHandler

data class InteractorCoroutineExceptionHandler(
    val foregroundExceptionHandler: CoroutineExceptionHandler,
    val backgroundExceptionHandler: CoroutineExceptionHandler,
    val unsafeExceptionHandler: CoroutineExceptionHandler
)
