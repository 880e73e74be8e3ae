package com.alvotia.internal

/**
 * Function that wraps a list result into a ResultHolder for the callback;
 * exceptions become error payloads, other throwables are passed on as failures.
 */
internal class ResultCallbackWrapper2(
    private val config: CallbackRequest,
    private val callback: (Result<Any>) -> Unit,
) : Function1<Result<List<Any?>>, Unit> {
    override fun invoke(result: Result<List<Any?>>) {
        result.onSuccess { data ->
            callback(Result.success(ResultHolder(config.lazyName.value, ResultPayload(result = data))))
        }.onFailure { error ->
            if (error is Exception) {
                val message = ExceptionMapper.formatCauseChain(error)
                callback(
                    Result.success(
                        ResultHolder(config.lazyName.value, ResultPayload(error = message))
                    )
                )
            } else {
                callback(Result.failure(error))
            }
        }
    }
}
