/*
 * Turns a Result into a call on a ResultCallback. A success value is posted through a new
 * ThreadDispatcher inside a CallbackTask. A failure becomes a ReasonExceptionW made by
 * errorFactory and is posted inside a CallbackAdapter2. The companion helpers wrap a value or an
 * error in a Result and pass it to any such function, so they can drive invoke.
 */
package com.alvotia.internal

import app.dispatch8.CallbackAdapter2
import dispatch.CallbackTask

internal class TokenResultCallback(
    private val callback: ResultCallback,
    private val errorFactory: ReasonExceptionFactory
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) = onResult(result)

    /**
     * Branches on exceptionOrNull instead of on the value, so a success that holds null still
     * reaches completeWithValue, with null.
     */
    fun onResult(result: Result<Any?>) {
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            val value = result.getOrNull()
            callback.completeWithValue(value)
        } else {
            // Only a TokenRequestException gets a message, built by formatTokenError, and the
            // factory receives null for any other throwable.
            val message = when (throwable) {
                is TokenRequestException -> formatTokenError(throwable)
                else -> null
            }
            val error = errorFactory.create(
                message
            )

            callback.completeWithFailure(error)
        }
    }

    private fun ResultCallback.completeWithValue(value: Any?) {
        ThreadDispatcher(DefaultDispatchTarget, true).post(
            CallbackTask(this, 0, value)
        )
    }

    private fun ResultCallback.completeWithFailure(error: ReasonExceptionW) {
        ThreadDispatcher(DefaultDispatchTarget, true).post(
            CallbackAdapter2(7, this, error)
        )
    }

    private fun formatTokenError(throwable: TokenRequestException): String {
        return "The request token could not be retrieved. ${throwable.message}"
    }

    companion object {
        /** Passes [value] to [callback] as a successful result. */
        @JvmStatic
        fun deliverSuccess(callback: (Result<Any?>) -> Unit, value: Any?) {
            callback(Result.success(value))
        }

        /** Passes [error] to [callback] as a failed result. */
        @JvmStatic
        fun deliverFailure(callback: (Result<Any?>) -> Unit, error: ReasonExceptionW) {
            callback(Result.failure(error))
        }
    }
}
