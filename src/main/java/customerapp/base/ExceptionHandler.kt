package customerapp.base

import app.logger2.logger
import app.ui.res.ExceptionRecorder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Converts a Throwable to an Exception if it's not one already. */
fun Throwable.asException() = this as? Exception ?: Exception(this)

/**
 * Runs [doSomething], and logs to app-logger if there's any exception thrown.
 *
 * The exception is then passed to [handler] for additional handling.
 *
 */
suspend fun runSafely(
    doSomething: suspend CoroutineScope.() -> Unit,
    handler: suspend CoroutineScope.(Throwable) -> Unit,
) {
    // The scope gives both lambdas a CoroutineScope receiver and waits for any child coroutines of
    // doSomething before returning.
    coroutineScope {
        runCatching { doSomething() }
            .onFailure { exception ->
                logger().error { exception.toString() }
                ExceptionRecorder.recordException(this, exception)
                handler(exception)
            }
    }
}

/**
 * Allows for calling a non-suspending function that throws a [Throwable] and returning the success
 * or failure status of the function.
 *
 * Allows for returning a default value on failure.
 *
 * Performs logging and reporting as a side-effect.
 *
 * @param block The non-suspending function to run.
 * @param onError Callback to run in the case of an exception. Useful for producing a default
 * value.
 * @param tag A [String] to use for classifying errors as a group.
 * @param message A [String] providing context for the error.
 * @param coroutineContext Context in which logging and reporting are launched.
 *
 * @return The value produced by [block], or by [onError] if [block] throws.
 */
fun <T> runSafelyNonSuspendingWithLogger(
    block: () -> T,
    onError: (error: Throwable) -> T,
    tag: String,
    message: String,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
): T {
    val result = runCatching { block() }
    result.onFailure {
        // Logging and reporting are launched without waiting, so onError's value may be returned
        // before they finish.
        CoroutineScope(coroutineContext).launch {
            logger().error(it, message = { message }, tag = tag)
            ExceptionRecorder.recordException(this, it)
        }
    }
    // onFailure is inline, so this return leaves the whole function with onError's value.
    // getOrThrow is reached only on success and never throws.
    return result.onFailure { return onError(it) }.getOrThrow()
}

/**
 * Runs [doSomething], and logs to app-logger if there's any exception thrown.
 *
 * You can also use handler to do additional handling (ex: return a default value)
 *
 */
suspend fun <T> runSafelyWithLogger(
    doSomething: suspend CoroutineScope.() -> T,
    handler: suspend CoroutineScope.(Throwable) -> T,
    tag: String,
    message: String,
): T = coroutineScope {
    // Unlike runSafely, the handler's value becomes the result, and logging runs inline before the
    // handler is called.
    runCatching { doSomething() }.getOrElse {
        logger().error(it, message = { message }, tag = tag)
        ExceptionRecorder.recordException(this, it)
        handler(it)
    }
}
