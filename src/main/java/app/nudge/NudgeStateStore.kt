/*
 * Keeps nudge state on the given dispatcher, starting at NoNudge; updateNudgeType replaces only
 * the type through updateState and returns the resulting state.
 */
package app.nudge

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import nudge2.Nudge

class NudgeStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<NudgeState>(stateDispatcher) {

    override val initState: NudgeState = NudgeState(
        nudgeType = Nudge.NoNudge,
    )

    suspend fun updateNudgeType(nudgeType: Nudge): NudgeState {
        return updateState { it.copy(nudgeType = nudgeType) }
    }
}
