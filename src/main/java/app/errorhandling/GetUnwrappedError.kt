package app.errorhandling

/**
 * The innermost cause of an error, so a wrapper is judged by the error it carries.
 */
class GetUnwrappedError {
    operator fun invoke(throwable: Throwable): Throwable =
        generateSequence(throwable) { error -> error.cause?.takeIf { it !== error } }.last()
}
