/*
 * Collapses a nested Outcome and converts a Kotlin Result into an Outcome.
 */
package app.device3

/**
 * A Success must hold an Outcome, which is returned as is, and otherwise the cast throws.
 */
fun flatten(outcome: Outcome): Outcome {
    return when (outcome) {
        is Success -> outcome.value as Outcome
        is Failure -> outcome
    }
}

fun <T> Result<T>.toOutcome(): Outcome {
    return if (isSuccess) {
        Success(getOrThrow())
    } else {
        // A failed Result always has an exception, so this !! does not throw.
        Failure(exceptionOrNull()!!)
    }
}
