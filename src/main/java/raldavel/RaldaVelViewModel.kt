/*
 * Holds RaldaVelState, which starts Idle with need-help info hidden. Each update replaces only the
 * status and keeps shouldShowNeedHelpInfo as it was.
 */
package raldavel

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RaldaVelViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<RaldaVelState>(stateDispatcher) {

    override val initState: RaldaVelState
        get() = RaldaVelState(
            status = RaldaVelStatus.Idle,
            shouldShowNeedHelpInfo = false,
        )

    suspend fun updateStatus(status: RaldaVelStatus): RaldaVelState =
        updateState {
            it.copy(status = status)
        }
}
