/*
 * Immutable carton count plus an optional text-field error, null when none is set.
 */
package app.carton

data class PribeFenState(
    val cartonCount: Int,
    val textFieldError: String?,
)
