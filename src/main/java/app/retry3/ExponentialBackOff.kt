/*
 * Runs a suspending block repeatedly, waiting longer after each failure, and returns its first
 * successful result.
 */
package app.retry3

import app.duration2.Duration2
import kotlinx.coroutines.delay
import kotlin.math.pow

suspend fun <T> runWithExponentialBackOff(
    block: suspend (Int) -> T,
    maxAttempts: Int,
    baseDelay: Duration2,
    backOffMultiplier: Float,
    retryMessages: List<String> = emptyList()
): T {
    var attempt = 0
    while (attempt < maxAttempts) {
        // The block receives the zero-based attempt index.
        val result = runCatching { block(attempt) }
        if (result.isSuccess) {
            return result.getOrThrow()
        }
        val exception = result.exceptionOrNull() ?: continue
        val message = exception.message
        // A failure whose message contains one of these entries is rethrown without further attempts
        if (retryMessages.any { message?.contains(it) == true }) {
            throw exception
        }
        val millis = baseDelay.millisecondsLong
        // The delay grows geometrically, e.g. a 100 ms base with multiplier 2.0 waits 100, 200,
        // then 400 ms.
        val delayDuration = (millis * backOffMultiplier.pow(attempt)).toLong()
        delay(delayDuration)
        attempt++
    }
    // After maxAttempts failures one final unguarded call runs, so its exception reaches the
    // caller; with maxAttempts 0 only this call runs.
    return block(attempt)
}
