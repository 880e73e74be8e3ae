/*
 * Keeps the chosen option as state, starting with none; updateSelectedOption swaps in a new id
 * through the base class's updateState, copying the rest of the state.
 */
package pod.acknowledgement

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MelroLixViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<MelroLixState>(stateDispatcher) {
    override val initState: MelroLixState =
        MelroLixState(
            selectedOptionId = null,
        )

    suspend fun updateSelectedOption(optionId: Int) =
        updateState {
            it.copy(
                selectedOptionId = optionId,
            )
        }
}
