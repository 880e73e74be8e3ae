/*
 * Forwards a Result to the context's dependencies poster, and deliverResult turns a successful
 * IntBase result into a DeferredAction while passing failures through unchanged.
 */
package com.alvotia.internal

import app.dispatch5.DispatchAdapter

internal class ResultCallbackHandler internal constructor(
    private val context: DelegatingCollector,
    private val callback: ResultHandler2
) : Function1<Result<Any?>, Unit> {

    private fun handleResult(result: Result<Any?>) {
        // The result, callback and context are wrapped and posted rather than handled inline.
        this.context.dependencies.post(DispatchAdapter(result, 12, this.callback, this.context))
    }

    override fun invoke(p1: Result<Any?>) {
        this.handleResult(p1)
    }

    companion object {
        internal fun deliverResult(
            result: Result<Any?>,
            callback: (Result<Any?>) -> Unit,
            context: DelegatingCollector
        ) {
            // A failure reaches the callback with the same throwable and skips the wrapping below.
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                callback.invoke(Result.failure(throwable))
                return
            }

            // A null success value is allowed, and then capacity is null and the setter wraps
            // null; a non-null value that is not an IntBase makes this cast throw
            // ClassCastException.
            val caught = result.getOrNull() as IntBase?
            val tag = context.nameLazy.value as String
            val capacity = caught?.value
            val wrapped = Result.success(DeferredAction(tag, capacity, IntegerSetterAction(IntegerFieldSetter(caught))))
            callback.invoke(wrapped)
        }
    }
}
