package app.result

/**
 * Represents the result of an operation that can either be a [Success] containing a value of type [T], or an [Error]
 * containing an error code and an error message.
 *
 * @param T The type of the success value.
 */
sealed class Result<out T> {

    /**
     * Represents a successful result containing a value of type [T].
     *
     * @property data The data associated with the successful result.
     */
    data class Success<T>(val data: T) : Result<T>()

    /**
     * Represents an error containing a [message] and a [code].
     *
     * @property code An error code for specific error identification.
     * @property message A human-readable error message.
     */
    data class Error(val code: Int, val message: String) : Result<Nothing>()
}
