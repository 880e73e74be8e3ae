/*
 * A two-state result with no payload, where Success and Failure are singleton objects.
 */
package app.util2

sealed class Outcome {
    object Success : Outcome()

    object Failure : Outcome()
}
