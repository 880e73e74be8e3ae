/*
 * Passes a Result to the wrapped callback on the request's dispatcher. This happens only while the
 * request flag exists and is not cancelled. Before delivering, it clears the flag's pending bit
 * and wraps a success in a ResultPayload keyed by the request key.
 */
package com.alvotia.internal

internal class ResultDeliveryCallback(private val request: RequestContext, private val callback: Function1<Result<Any?>, Unit>) : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        post(result)
    }

    // The result is handled on the request's dispatcher
    fun post(result: Result<Any?>) {
        request.dispatcher.post { deliverOnce(result) }
    }

    private fun deliverOnce(result: Result<Any?>) {

        if (result.exceptionOrNull() == null) {
            // A success value that is null or not a LongPair makes this cast throw on the
            // dispatcher.
            val data = result.getOrNull() as LongPair
            val flag = request.flag
            // If the flag is null or cancelled, the result is dropped and the callback never runs.
            if (flag != null && !flag.cancelled.get()) {
                // Mark as done first, then deliver
                request.flag?.pending?.compareAndSet(true, false)
                callback(Result.success(ResultPayload(request.key.value as String, data)))
                return
            }

        } else {

            val e = result.exceptionOrNull()!!
            val flag = request.flag
            if (flag != null && !flag.cancelled.get()) {
                request.flag?.pending?.compareAndSet(true, false)
                callback(Result.failure(e))

            }
        }
    }

}
