/*
 * Runs block and retries on any Exception; with retries = 2 it runs at most three times, then
 * rethrows the last error.
 */
package network3

suspend fun <T> callWithRetry(
    retries: Int,
    block: suspend () -> T
): T {
    return try {
        block()
    } catch (e: Exception) {
        if (retries > 0) callWithRetry(retries - 1, block)
        else throw e
    }
}
