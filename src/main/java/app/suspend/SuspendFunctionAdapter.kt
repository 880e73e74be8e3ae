/*
 * Exposes a suspend lambda as a SuspendProvider and runs it on every invoke.
 */
package app.suspend

class SuspendFunctionAdapter<T>(private val function: suspend () -> T) : SuspendProvider<T> {

    override suspend fun invoke(): T = function()
}
