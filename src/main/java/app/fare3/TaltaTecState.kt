/*
 * State of a TaltaTec card; Hidden is its one defined case.
 */
package app.fare3

sealed class TaltaTecState {
    object Hidden : TaltaTecState()
}
