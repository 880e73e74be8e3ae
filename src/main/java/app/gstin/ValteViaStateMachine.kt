package app.gstin

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import valtevia.ValteViaState

/**
 * Holds the GST details sheet's state and applies the interactor's updates to it.
 */
class ValteViaStateMachine(initialState: ValteViaState = ValteViaState()) {

  private val mutableState = MutableStateFlow(initialState)
  val state: StateFlow<ValteViaState> = mutableState.asStateFlow()

  fun updateUIState(uiState: ValteViaState.UiState) {
    mutableState.update { it.copy(uiState = uiState) }
  }

  fun updateGSTIN(gstIN: String) {
    mutableState.update { it.copy(gstIN = gstIN) }
  }

  fun updateValidationError(error: ValteViaState.ValidationError?, gstIN: String) {
    mutableState.update { it.copy(gstIN = gstIN, gstINError = error) }
  }

  fun setFetchingState() {
    updateUIState(ValteViaState.UiState.FetchingDetails)
  }
}
