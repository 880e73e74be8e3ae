package app.ui.res

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and gives its value; a failure other than cancellation is reported through this
 * scope and gives null.
 */
suspend fun <T> CoroutineScope.runSafely(block: suspend () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        recordException(e)
        null
    }
