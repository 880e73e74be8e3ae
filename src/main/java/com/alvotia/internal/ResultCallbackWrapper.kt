/*
 * Adapts a string result for a callback that accepts a nullable string, and replaces every failure
 * with a MessageException.
 */
package com.alvotia.internal

internal class ResultCallbackWrapper(private val callback: (Result<String?>) -> Unit) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        val token = result.getOrNull()
        val exc = result.exceptionOrNull()
        when {
            exc == null -> callback(Result.success(token))
            // The original exception is dropped, so only the chosen LazyStrings message reaches
            // the callback.
            exc is KnownFailureException -> callback(Result.failure(MessageException(LazyStrings.knownFailureMessage.value)))
            else -> callback(Result.failure(MessageException(LazyStrings.otherFailureMessage.value)))
        }
    }
}
