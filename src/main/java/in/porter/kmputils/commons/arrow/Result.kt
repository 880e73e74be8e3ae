/*
 * Models an outcome as either Success carrying a value or Failure carrying a Throwable; the
 * companion builds either case directly, or through Try by running a block.
 */
package `in`.porter.kmputils.commons.arrow

sealed class Result<out A> {

    companion object {
        fun <A> just(
            value: A,
        ): Result<A> = Success(
            value = value,
        )

        fun <A> raise(
            exception: Throwable,
        ): Result<A> = Failure(
            exception = exception,
        )

        /**
         * Runs the block and turns a thrown error into a Failure.
         */
        inline fun <A> Try(block: () -> A): Result<A> = try {
            Success(block())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
    data class Success<A>(val value: A) : Result<A>()
    /**
     * Failure extends Result<Nothing>, so with the covariant out A it fits any Result<A>.
     */
    data class Failure(val exception: Throwable) : Result<Nothing>()
}
