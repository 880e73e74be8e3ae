/*
 * Holds per-field validation failures; null means that field passed or was not checked.
 */
package app.register.analytics

import app.forms.UiState
import app.model.StateVariant

data class ValidationErrors(
    val firstName: UiState?,
    val lastName: UiState?,
    val email: StateVariant?,
    val selectedOption: Exception?
)
