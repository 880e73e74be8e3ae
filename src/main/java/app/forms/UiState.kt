/*
 * A two-state sealed hierarchy: a screen is either Idle or Active.
 */
package app.forms

sealed class UiState {
    object Idle : UiState()
    object Active : UiState()
}
