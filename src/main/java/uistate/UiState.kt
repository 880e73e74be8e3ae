/*
 * Four singleton states that carry no data. Because the class is sealed, a when over UiState can
 * cover Initial, Loading, Failed and Ready without an else branch.
 */
package uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class UiState {
    @StabilityInferred(parameters = 1)
    object Initial : UiState()

    @StabilityInferred(parameters = 1)
    object Loading : UiState()

    @StabilityInferred(parameters = 1)
    object Failed : UiState()

    @StabilityInferred(parameters = 1)
    object Ready : UiState()
}
