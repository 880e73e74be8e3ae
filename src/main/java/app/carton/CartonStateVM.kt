/*
 * Holds a PribeFenState that starts at zero cartons with no error; each suspend updater copies the
 * current state with one field replaced through updateState.
 */
package app.carton

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class CartonStateVM(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<PribeFenState>(stateDispatcher) {
    /**
     * A custom getter, so each read builds a fresh state.
     */
    override val initState: PribeFenState
        get() = PribeFenState(
            cartonCount = 0,
            textFieldError = null,
        )

    suspend fun updateCartonCount(value: Int) = updateState { it.copy(cartonCount = value) }

    suspend fun updateTextFieldError(value: String?) = updateState { it.copy(textFieldError = value) }
}
