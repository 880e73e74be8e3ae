package result

/**
 * The outcome of a call: its value, or the exception it threw.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val exception: Throwable) : Result<Nothing>()

    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this is Failure

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        if (this is Failure) action(exception)
        return this
    }

    companion object {
        inline fun <T> catching(block: () -> T): Result<T> =
            try {
                Success(block())
            } catch (e: Exception) {
                Failure(e)
            }
    }
}

fun <T> Result<T>.orNull(): T? = (this as? Result.Success)?.value
