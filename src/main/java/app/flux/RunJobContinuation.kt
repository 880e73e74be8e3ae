/*
 * Invokes the block in the caller's coroutine and never uses the receiver scope.
 */
package app.flux

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.runJobContinuation(crossinline continuation: suspend () -> Unit) {
    continuation.invoke()
}
