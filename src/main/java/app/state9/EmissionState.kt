/*
 * Result of an emission step: either skipped, or an emission carrying a value.
 */
package app.state9

sealed class EmissionState<out T> {
    data object Skipped : EmissionState<Nothing>()

    data class Emission<out T>(val value: T) : EmissionState<T>()
}
