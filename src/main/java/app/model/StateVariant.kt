/*
 * A closed set of three singleton states, so a when over them can be exhaustive.
 */
package app.model

sealed class StateVariant {
    object Idle : StateVariant()

    object Loading : StateVariant()

    object Ready : StateVariant()
}
