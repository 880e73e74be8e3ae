// Stand-in for the Sendbird SDK's internal request Response (the SDK is not served by any registry).
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdException

sealed class Response<out T> {
    /** The error of a failed response, null for a success. */
    val failure: SendbirdException? get() = (this as? Failure)?.e

    data class Success<out T>(val value: T) : Response<T>()

    data class Failure(val e: SendbirdException) : Response<Nothing>()
}
