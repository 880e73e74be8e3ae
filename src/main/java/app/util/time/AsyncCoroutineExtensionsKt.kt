/*
 * Awaits a Deferred and returns null instead of throwing for any Exception; only exceptions that
 * pass isNotCancellation are logged.
 */
package app.util.time

import app.logger2.logger
import app.retry3.isNotCancellation
import kotlinx.coroutines.Deferred

suspend fun <T> Deferred<T>.awaitOrNull(): T? = try {
    await()
} catch (e: Exception) {
    if (e.isNotCancellation()) logger().error(throwable = e, message = { e.message.orEmpty() }, tag = "AsyncCoroutineExtensions")
    null
}
