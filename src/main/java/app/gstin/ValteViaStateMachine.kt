package app.gstin

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import valtevia.ValteViaState

/**
 * Holds the GST details sheet's state and applies the interactor's updates to it, one after
 * another on the given dispatcher.
 */
class ValteViaStateMachine(dispatcher: CoroutineDispatcher) : StateViewModel<ValteViaState>(dispatcher) {

  override val initState = ValteViaState()

  suspend fun updateUIState(uiState: ValteViaState.UiState) =
    updateState { it.copy(uiState = uiState) }

  suspend fun updateGSTIN(gstIN: String) =
    updateState { it.copy(gstIN = gstIN) }

  suspend fun updateValidationError(error: ValteViaState.ValidationError?, gstIN: String) =
    updateState { it.copy(gstIN = gstIN, gstINError = error) }

  suspend fun setFetchingState() = updateUIState(ValteViaState.UiState.FetchingDetails)
}
