/*
 * Holds the rental empty screen state, which starts with action buttons disabled. After that it
 * changes only through updateActionButtonsEnabled.
 */
package rental.empty.viewmodel

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RentalEmptyViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<RentalEmptyState>(stateDispatcher) {

    private val initialState = RentalEmptyState(
        actionButtonsEnabled = false
    )
    override val initState get() = initialState

    /**
     * Copies the current state with the new flag and returns what updateState yields.
     */
    suspend fun updateActionButtonsEnabled(enabled: Boolean): RentalEmptyState {
        return updateState {
            it.copy(actionButtonsEnabled = enabled)
        }
    }
}
