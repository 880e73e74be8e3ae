package app.specialhandling

import app.consent3.SpecialHandlingPopupParams
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds whether special handling is selected on the popup; it starts from the selection the
 * popup was opened with.
 */
class HandlingStatusStore(
    stateDispatcher: CoroutineDispatcher,
    params: SpecialHandlingPopupParams,
) : StateViewModel<SpecialHandlingPopupState>(stateDispatcher) {

    override val initState: SpecialHandlingPopupState = SpecialHandlingPopupState(params.isSelected)

    suspend fun updateHandlingStatus(isSelected: Boolean): SpecialHandlingPopupState =
        updateState { it.copy(isSelected) }
}
