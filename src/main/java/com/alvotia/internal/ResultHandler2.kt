/*
 * Adapts a completion callback so that each Result is handled on the given ThreadDispatcher.
 * There, completeResult clears processor.busy, merges a successful response with the received
 * items into a shared ObjectRef, and reports either the merged value or a failure. Because the
 * holder is shared between calls, a failure that follows an earlier success still reports the last
 * merged value.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

class ResultHandler2(
    private val dispatcher: ThreadDispatcher,
    private val processor: RequestState,
    private val items: ArrayList<Any?>,
    private val resultHolder: Ref.ObjectRef<*>,
    private val callback: (Result<Any?>) -> Unit,
) : (Result<Any?>) -> Unit {
    override operator fun invoke(result: Result<Any?>) {
        dispatchResult(result = result)
    }

    private fun dispatchResult(result: Result<Any?>) {
        dispatcher.post {
            completeResult(
                processor = processor,
                result = result,
                items = items,
                resultHolder = resultHolder,
                callback = callback,
            )
        }
    }

    companion object {
        private fun completeResult(
            processor: RequestState,
            result: Result<Any?>,
            items: List<*>,
            resultHolder: Ref.ObjectRef<*>,
            callback: (Result<Any?>) -> Unit,
        ) {
            @Suppress("UNCHECKED_CAST")
            val holder = resultHolder as Ref.ObjectRef<Any?>
            // Cleared before the result is inspected, so the processor is free again after every
            // outcome.
            processor.busy = false
            result
                .onSuccess { response ->
                    if (processor.payload.accepts(items) || holder.element != null) {
                        holder.element = processor.payload.merge(
                            json = response as Pid,
                            receivedItems = items,
                        )
                        callback(
                            Result.success(holder.element),
                        )
                    } else {
                        callback(
                            Result.failure(
                                FailureException(
                                    url = processor.urlSource.url(),
                                ),
                            ),
                        )
                    }
                }
                .onFailure { throwable ->
                    if (holder.element == null) {
                        callback(Result.failure(throwable))
                    } else {
                        callback(
                            Result.success(holder.element),
                        )
                    }
                }
        }
    }
}
