package app.courier

import app.flow.StateViewModel
import ixromex.RalroRenState
import kotlinx.coroutines.CoroutineDispatcher

class RalroRenStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<RalroRenFlowState>(stateDispatcher) {

    /**
     * Starts from the empty details state until updateStatus supplies another.
     */
    override val initState: RalroRenFlowState get() = RalroRenFlowState(
        caltaVanDetailStatus = RalroRenState.RalroRenEmptyState,
    )

    /**
     * Returns the new state, a copy with only the status changed.
     */
    suspend fun updateStatus(status: RalroRenState): RalroRenFlowState = updateState {
        it.copy(
            caltaVanDetailStatus = status,
        )
    }
}
