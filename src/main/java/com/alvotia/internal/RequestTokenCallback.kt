/*
 * Maps the collection result onto the wrapped callback, which receives exactly one Result per
 * call. A non-null payload is first published to PayloadHolder, then built by the error reporter
 * and serialized to the token string. The id and count are recorded afterwards.
 */
package com.alvotia.internal

/**
 * Turns the payload result into a request token and passes it, or the failure, to the callback.
 */
internal class RequestTokenCallback(private val callback: ResultCallbackWrapper) : Function1<Result<EventPayload?>, Unit> {

    override fun invoke(result: Result<EventPayload?>) {
        result.exceptionOrNull()?.let {
            callback(
                when (it) {
                    is CollectionDisabledException -> Result.failure(RequestTokenDisabledException())
                    else -> Result.failure(TokenKey("Failed to generate request token."))
                }
            )
        } ?: run {
            val payload = result.getOrNull()
            if (payload != null) {
                PayloadHolder.current.set(payload)
                // Any Throwable from the component lookup, the cast or buildResult becomes null
                // here, so the caller gets "not available" instead of an exception.
                val serialized = try {
                    (ComponentRegistry.get() as SdkComponents).errorReporter.buildResult(payload)
                } catch (e: Throwable) {
                    null
                }

                val eventId = serialized?.let { PayloadHolder.serializeToString(it) }
                if (eventId == null) {
                    callback(Result.failure(TokenKey("Request token not available.")))
                } else {
                    callback(Result.success(eventId))
                }

                // Recording runs after the callback and only when building succeeded, even if
                // serializing to a string returned null.
                serialized?.let {
                    SettingsStore.record(it.id, it.count)
                }
            } else {
                callback(Result.failure(TokenKey("Request token not available.")))
            }
        }
    }
}
